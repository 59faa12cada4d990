/*
 * Two tests of NewsFlashMoreActivity, each built from a StyleCardBean for channel 11. The first
 * lets setup() run, waits for the adapter to fill, then checks the first title and that the list,
 * not the empty layout, is on screen. The second builds the activity without running its lifecycle
 * and lowers pageSize to 3 before create. It waits for a first page of exactly three items, then
 * calls the list's load-more listener directly and waits for more items while the first item stays
 * the same.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import testing.ServerRule;

/**
 * A style card's "more" (/news/NewsFlashMoreActivity): under the card's header the screen lists
 * the news of the card's channel, once their counts have been asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsFlashMoreActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void listsTheNewsOfTheCardsChannel() {
        StyleCardBean card = new StyleCardBean();
        card.setChannelId("11");
        card.setTitle("快讯");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsFlashMoreActivity.class)
                .putExtra("styleCardBean", card);
        ActivityController<NewsFlashMoreActivity> controller = Robolectric.buildActivity(NewsFlashMoreActivity.class, intent).setup();
        NewsFlashMoreActivity activity = controller.get();

        assertTrue(waitFor(() -> activity.adapter.getItemCount() > 0));
        assertEquals("老旧小区改造工程完成过半", ((NewsItemBean) activity.adapter.getList().get(0)).getTitle());
        // isShown also checks the ancestors, so a hidden empty layout together with a shown list
        // means the loaded state is actually on screen.
        assertFalse(activity.emptyLayout.isShown());
        assertTrue(activity.recyclerView.isShown());
        controller.pause().stop().destroy();
    }

    @Test
    public void reachingTheEndAddsTheNextNewsUnderThoseShown() {
        StyleCardBean card = new StyleCardBean();
        card.setChannelId("11");
        card.setTitle("快讯");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsFlashMoreActivity.class)
                .putExtra("styleCardBean", card);
        // Only built, not set up, so pageSize can be changed before the lifecycle starts the first
        // request.
        ActivityController<NewsFlashMoreActivity> controller = Robolectric.buildActivity(NewsFlashMoreActivity.class, intent);
        NewsFlashMoreActivity activity = controller.get();
        // three to a page, so the channel's seven entries take three pages
        activity.pageSize = 3;
        // Runs create, start and resume by hand, without the extra steps setup() would add. The
        // first load then uses the page size of 3 set above.
        controller.create().start().resume();
        assertTrue(waitFor(() -> activity.adapter.getItemCount() == 3));

        // the list is scrolled to its end
        ReflectionHelpers.<OnLoadMoreListener>getField(activity.recyclerView, "mLoadMoreListener").onLoadMore();
        // More than 3 items means page two was appended. The first item staying the same shows the
        // page was added below the shown news rather than replacing them.
        assertTrue(waitFor(() -> activity.adapter.getItemCount() > 3, 5_000));
        assertEquals("老旧小区改造工程完成过半", ((NewsItemBean) activity.adapter.getList().get(0)).getTitle());
        controller.pause().stop().destroy();
    }
}
