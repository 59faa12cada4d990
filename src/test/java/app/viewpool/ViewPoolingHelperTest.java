/*
 * Builds a FrameLayout root with one TextView child, registers two release listeners on the root's
 * holder and one on the child's, and releases the tree from the root. The listeners must run in
 * order: the root's newest first, then its older one, then the child's. It also checks that a view
 * hands back the same holder on a second request.
 */
package app.viewpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Releasing a pooled view tree: each view keeps one holder in its tag, and releasing runs every
 * view's listeners, the last registered first, the root's too.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewPoolingHelperTest {

    @Test
    public void releasesEveryViewsListenersLastFirst() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView child = new TextView(RuntimeEnvironment.getApplication());
        root.addView(child);
        List<String> released = new ArrayList<>();
        PoolingContainerHolder rootHolder = ViewPoolingHelper.INSTANCE.getPoolingHolder(root);
        // The same holder must come back each time, or listeners added through one call would be
        // lost.
        assertSame(rootHolder, ViewPoolingHelper.INSTANCE.getPoolingHolder(root));
        rootHolder.getListeners().add(() -> released.add("root-1"));
        rootHolder.getListeners().add(() -> released.add("root-2"));
        ViewPoolingHelper.INSTANCE.getPoolingHolder(child).getListeners().add(() -> released.add("child"));

        // Released from the root only, so reaching the child's listener shows that release walks
        // down into the children.
        ViewPoolingHelper.INSTANCE.releasePoolingViews(root);

        // root-2 before root-1 is the last-registered-first rule; child last shows the root's
        // listeners run before its child's.
        assertEquals(Arrays.asList("root-2", "root-1", "child"), released);
    }
}
