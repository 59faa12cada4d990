/*
 * Binds one view holder to page 0 and then to page 1 of a list of ChannelBean pages, as a pager
 * does when it reuses a page view, and checks the view for the second page. ChannelImageAdapter's
 * page is checked through its image slots and the route a tap starts, which the Routes test helper
 * captures. ChannelPagerAdapter's page is a RecyclerView, measured and laid out to read its
 * columns.
 */
package event.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.ChannelBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import testing.MainLooper;
import testing.Routes;

/**
 * The politics pages' channel pages: a page view the pager reuses for the next page shows that page's channels
 * only, in as many columns as the page has channels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChannelPagesTest {

    /**
     * Builds a page of channels whose names are "频道" followed by the id.
     */
    private static List<ChannelBean> channels(String... ids) {
        List<ChannelBean> page = new ArrayList<>();
        for (String id : ids) {
            page.add(new ChannelBean(id, "频道" + id));
        }
        return page;
    }

    @Test
    public void aShortPictureLastPageOpensOnlyItsOwnChannel() {
        // Routes is set up before any tap so the started route can be read back.
        Routes.init();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<List<ChannelBean>> pages = new ArrayList<>();
        pages.add(channels("1", "2", "3"));
        pages.add(channels("4"));
        ChannelImageAdapter adapter = new ChannelImageAdapter(activity, pages);
        RecyclerView pager = new RecyclerView(activity);
        pager.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // The holder is created and bound directly, without attaching the adapter to the pager.
        ChannelImageAdapter.ChannelViewHolder page = adapter.onCreateViewHolder(pager, 0);
        adapter.onBindViewHolder(page, 0);
        // the pager reuses the full first page's view for the last page, which has one channel
        adapter.onBindViewHolder(page, 1);

        page.imageRmdc.performClick();
        // waitFor returns false when nothing starts within 2 s: the emptied slot opens no channel.
        assertFalse(MainLooper.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 2_000));
        // Rebinding cleared the slot's picture left from page 0.
        assertNull(page.imageRmdc.getDrawable());

        // Tapping the slot bound to the last page's only channel opens channel "4".
        page.imageMdm.performClick();
        Intent opened = Routes.started();
        assertEquals("4", opened.getStringExtra("channelId"));
    }

    @Test
    public void aShortGridLastPageSpreadsItsChannelsOverThePageWidth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<List<ChannelBean>> pages = new ArrayList<>();
        pages.add(channels("1", "2", "3", "4", "5"));
        pages.add(channels("6", "7"));
        ChannelPagerAdapter adapter = new ChannelPagerAdapter(pages);
        RecyclerView pager = new RecyclerView(activity);
        pager.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        pager.setAdapter(adapter);
        // The view type of page 0 is used, as the pager would for the first page.
        BaseViewHolder page = adapter.onCreateViewHolder(pager, adapter.getItemViewType(0));
        adapter.onBindViewHolder(page, 0);
        // the pager reuses the five-channel page's view for the last page, which has two channels
        adapter.onBindViewHolder(page, 1);

        View grid = page.itemView;
        // Exact 1000×600 measure and layout give the grid's children real sizes without a drawn
        // frame.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 600);
        RecyclerView channels = (RecyclerView) grid;
        assertEquals(2, channels.getChildCount());
        // Two channels share the 1000 px width: each column is 1000 / 2 = 500 wide and the second
        // starts at 500.
        assertEquals(500, channels.getChildAt(0).getWidth());
        assertEquals(500, channels.getChildAt(1).getLeft());
    }
}
