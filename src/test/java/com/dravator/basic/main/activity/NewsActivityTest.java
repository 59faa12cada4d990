/*
 * Opens a channel through RouteNavigator.openChannel and builds NewsActivity from the intent that
 * Robolectric recorded. One test checks the title text, that the news list lays out rows
 * containing an expected headline, and that the list sits at or below the title bar on screen. The
 * other collects the style card titles from the NewsListAdapter's rows. Before each test, setUp
 * resets the shared Retrofit client, the NewsDataManager singleton and the StateHolder state,
 * since these outlive a single test in the same JVM. tearDown destroys the activity and puts the
 * state back to -1.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.R;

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

import java.util.ArrayList;
import java.util.List;

import app.news.adapter.NewsListAdapter;
import app.ui.RouteNavigator;
import testing.ServerRule;
import testing.Views;

/**
 * A channel opened with RouteNavigator.openChannel: its page (/main/NewsActivity) shows the
 * channel's name in the title bar and its news list, as the server stand-in serves it, below it,
 * with the channel's style cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Kept in a field so tearDown can take the activity through pause, stop and destroy even when
     * an assertion has failed.
     */
    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() throws Exception {
        // Reinitialises the shared RetrofitManager with its default setup, since the instance is
        // shared by every test in the JVM.
        RetrofitManager.getInstance().initDefault();
        // Drops the cached NewsDataManager so no instance left by an earlier test is reused.
        NewsDataManager.instance = null;
        ARouter.init(RuntimeEnvironment.getApplication());
        // State 1 is the one set once the app has started; tearDown restores -1.
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Lifecycle order is pause, stop, destroy; this is skipped when a test failed before
            // building the activity.
            controller.pause().stop().destroy();
        }
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void showsTheChannelsNewsUnderItsTitle() {
        Application app = RuntimeEnvironment.getApplication();
        ChannelBean channel = new ChannelBean();
        channel.setId("11");
        channel.setAlias("toutiao");
        channel.setName("头条");
        channel.setSourceType("inner");
        channel.setJsonPath("https://news.example/json/channel/toutiao/list.json");
        // In Robolectric, openChannel only records the start on the shadow application; the
        // activity itself is built by hand below from the recorded intent.
        RouteNavigator.openChannel(app, channel);
        Intent started = shadowOf(app).getNextStartedActivity();
        // Checks that the route resolved to NewsActivity before the activity is built from it.
        assertEquals(NewsActivity.class.getName(), started.getComponent().getClassName());

        controller = Robolectric.buildActivity(NewsActivity.class, started).setup();
        Activity page = controller.get();
        TextView title = page.findViewById(R.id.title_tv);
        assertEquals("头条", title.getText().toString());
        // isShown also requires every ancestor to be visible, so a hidden title bar fails here.
        assertTrue(title.isShown());

        // the first list on the page that shows laid-out items
        RecyclerView[] list = new RecyclerView[1];
        // A one-element array lets the lambda hand out the list it found, because captured locals
        // must be effectively final. waitFor re-runs the search until a shown RecyclerView under
        // fl_content has laid-out children and a nonzero height.
        assertTrue(waitFor(() -> (list[0] = (RecyclerView) Views.find(page.findViewById(R.id.fl_content), v -> v instanceof RecyclerView
                && v.isShown() && ((RecyclerView) v).getChildCount() > 0 && v.getHeight() > 0)) != null));
        // toutiao's articles (stubs/server/data/news.json) show, below the title bar
        assertNotNull(Views.find(list[0], v -> v instanceof TextView && v.isShown()
                && ((TextView) v).getText().toString().contains("市区新增三条公交线路")));
        // getLocationOnScreen fills [x, y]; only the y values are compared.
        int[] titleAt = new int[2];
        int[] listAt = new int[2];
        title.getLocationOnScreen(titleAt);
        list[0].getLocationOnScreen(listAt);
        // For example, a title at y=50 with height 48 requires the list's top at y>=98, so the
        // list may not overlap the title bar.
        assertTrue(listAt[1] >= titleAt[1] + title.getHeight());
    }

    @Test
    public void aChannelWithoutAStyleCardFileShowsItsStyleCardFromTheServer() {
        Application app = RuntimeEnvironment.getApplication();
        ChannelBean channel = new ChannelBean();
        channel.setId("13");
        channel.setAlias("tech");
        channel.setName("科技");
        channel.setSourceType("inner");
        channel.setJsonPath("https://news.example/json/channel/tech/list.json");
        RouteNavigator.openChannel(app, channel);
        // The channel's page is built straight from the intent that openChannel recorded.
        controller = Robolectric.buildActivity(NewsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Activity page = controller.get();

        // Filled inside the polled lambda; it is cleared on each pass so a retry does not keep
        // titles from an earlier one.
        List<String> cards = new ArrayList<>();
        assertTrue(waitFor(() -> {
            RecyclerView list = (RecyclerView) Views.find(page.findViewById(R.id.fl_content), v -> v instanceof RecyclerView
                    && v.isShown() && ((RecyclerView) v).getChildCount() > 0 && v.getHeight() > 0);
            cards.clear();
            // While no list is found, or its adapter is of another type, cards stays empty and
            // waitFor tries again.
            if (list != null && list.getAdapter() instanceof NewsListAdapter) {
                for (Object item : ((NewsListAdapter) list.getAdapter()).getData()) {
                    NewsItemBean row = (NewsItemBean) item;
                    // Rows without a style card are skipped; only the card titles are collected.
                    if (row.getStyleCardBean() != null) cards.add(row.getStyleCardBean().getTitle());
                }
            }
            // Polling stops as soon as at least one card title has been seen.
            return !cards.isEmpty();
        }));
        // the tech channel's card of style-cards.json
        assertEquals(List.of("科技前沿"), cards);
    }
}
