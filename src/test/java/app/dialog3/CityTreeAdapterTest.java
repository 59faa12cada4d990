/*
 * Builds a one-city tree of ChannelBean data under a MultiTypeAdapter root and drives
 * CityTreeAdapter as the view factory of the city's node. createView inflates a row for a given
 * node and bean, and the arrow's visibility follows whether the bean has children. A click on the
 * arrow hands the listener the node the row was built for. setExpanded is called on the factory
 * after the row exists, and the node's own expanded flag is what changes.
 */
package app.dialog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.MultiTypeAdapter;

/** A row of the city tree: a city with districts shows its arrow, which expands the row's own node. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CityTreeAdapterTest {

    @Test
    public void arrowOfACityWithDistrictsExpandsItsNode() {
        // Robolectric's application context is enough to inflate the row layout; no activity is
        // needed.
        Context context = RuntimeEnvironment.getApplication();
        ChannelBean district = new ChannelBean();
        district.setName("雁塔区");
        ChannelBean city = new ChannelBean();
        city.setName("西安");
        // One child is enough for the city to count as having districts, which the visible arrow
        // below confirms.
        city.setChildren(new ArrayList<>(Collections.singletonList(district)));

        List<MultiTypeAdapter> clicked = new ArrayList<>();
        // clicked::add records every node the indicator listener receives, so the test can count
        // calls and check identity; the setter returns the factory, which lets the call chain.
        CityTreeAdapter factory = new CityTreeAdapter(context).setOnIndicatorClickListener(clicked::add);
        MultiTypeAdapter root = MultiTypeAdapter.createRoot();
        MultiTypeAdapter cityNode = new MultiTypeAdapter(city).setViewFactory(factory);
        // The city node is attached under the root before its row is built, so it sits in a real
        // tree when the factory works on it.
        root.addChild(cityNode);

        View row = factory.createView(cityNode, city);
        assertEquals("西安", ((TextView) row.findViewById(R.id.name)).getText().toString());
        View arrow = row.findViewById(R.id.iv_indicator);
        assertEquals(View.VISIBLE, arrow.getVisibility());

        // performClick runs the click listener at once on this thread, so clicked is already
        // filled on the next line.
        arrow.performClick();
        assertEquals(1, clicked.size());
        assertSame(cityNode, clicked.get(0));

        // The flag is set through the factory, yet the test reads cityNode.expanded; setting true
        // and then false shows that both directions reach that same node.
        factory.setExpanded(true);
        assertTrue(cityNode.expanded);
        factory.setExpanded(false);
        assertFalse(cityNode.expanded);
    }

    @Test
    public void districtWithoutSubtreeHasNoArrow() {
        Context context = RuntimeEnvironment.getApplication();
        ChannelBean district = new ChannelBean();
        district.setName("雁塔区");
        CityTreeAdapter factory = new CityTreeAdapter(context);
        MultiTypeAdapter node = new MultiTypeAdapter(district).setViewFactory(factory);
        View row = factory.createView(node, district);
        // With no children set, the arrow is GONE rather than INVISIBLE, so the row keeps no empty
        // space for it.
        assertEquals(View.GONE, row.findViewById(R.id.iv_indicator).getVisibility());
    }
}
