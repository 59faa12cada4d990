/*
 * Builds a four-level chain of TreeNodes and opens it one level at a time with toggleNode until
 * the adapter counts all four rows. It then toggles the top node once and expects only that node
 * to remain.
 */
package app.tree;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.me.widget.tree.TreeNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** A tree list (towns, streets, cottages): collapsing a node hides its whole subtree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TreeNodeAdapterTest {

    @Test
    public void collapsingANodeHidesItsWholeSubtree() {
        TreeNode town = new TreeNode(1, false, "城关镇", 0, true, true, 0);
        TreeNode street = new TreeNode(2, false, "东街", 1, true, true, 0);
        TreeNode village = new TreeNode(3, false, "东街村", 2, true, true, 0);
        TreeNode group = new TreeNode(4, false, "一组", 3, false, true, 0);
        List<TreeNode> nodes = new ArrayList<>(Arrays.asList(town, street, village, group));
        TreeNodeAdapter adapter = new TreeNodeAdapter(RuntimeEnvironment.getApplication(), nodes, new HashMap<>());
        // Toggling each parent in order from the top opens one level per call, so after the three
        // calls all four nodes count.
        adapter.toggleNode(town);
        adapter.toggleNode(street);
        adapter.toggleNode(village);
        assertEquals(4, adapter.getCount());

        adapter.toggleNode(town);
        // A single toggle on the top node hides the street, the village and the group together,
        // not only its direct child, so the count drops from 4 to 1.
        assertEquals(1, adapter.getCount());
    }
}
