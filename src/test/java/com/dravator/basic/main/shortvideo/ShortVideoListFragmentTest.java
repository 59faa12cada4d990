/*
 * Each test first taps the home card's first video. tapTheCardsFirstVideo routes a NewsFragment
 * for a toutiao channel, scrolls its list until that video's container shows, clicks it and
 * returns the intent that Routes recorded. That intent builds ShortVideoDetailActivity, whose
 * first fragment is the feed. The first test relies on the list the tap leaves in NewsListCache.
 * The second takes that list out first, so the feed must load the card's videos itself. Both
 * expect the same two titles in the same order.
 */
package com.dravator.basic.main.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.ShortVideoDetailActivity;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ui.NewsListCache;
import testing.Routes;
import testing.ServerRule;
import testing.Views;

/**
 * The short video feed (/main/ShortVideoListFragment) as the home opens it: a video of 头条's short video card
 * (style-cards.json sc-11v) opens the feed's screen, whose pager shows the card's videos one a page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShortVideoListFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Kept in a field so tearDown can destroy the activity even after a failed assertion.
     */
    private ActivityController<ShortVideoDetailActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Resets the StateHolder state that each test sets to 1 before building the activity.
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void aVideoOfTheHomesShortVideoCardOpensTheFeedOfTheCardsVideos() throws Exception {
        Intent opened = tapTheCardsFirstVideo();

        // Set only after the tap, just before the detail activity is built.
        StateHolder.getInstance().setState(1);
        controller = Robolectric.buildActivity(ShortVideoDetailActivity.class, opened).setup();
        // The feed is taken as the activity's first fragment, so this relies on no other fragment
        // being attached before it.
        ShortVideoListFragment feed = (ShortVideoListFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // waitFor returns a boolean, and assertTrue turns a timeout into a failure. The condition
        // needs the first title shown on screen, not just two adapter items.
        assertTrue(waitFor(() -> feed.adapter != null && feed.adapter.getItemCount() == 2
                && Views.shownText(feed.getView(), "城市夜景延时摄影") != null));
        List<String> titles = new ArrayList<>();
        for (NewsItemBean item : feed.adapter.getData()) titles.add(item.getTitle());
        assertEquals(List.of("城市夜景延时摄影", "老街手艺人的一天"), titles);
        // Finding the video view inside the pager shows that the first page has been laid out.
        assertNotNull(feed.viewPager.findViewById(R.id.video_view));
    }

    /** The feed opened again with no list in memory (as after the app was killed) loads the card's videos itself. */
    @Test
    public void theFeedOpenedWithoutItsListLoadsTheCardsVideos() throws Exception {
        Intent opened = tapTheCardsFirstVideo();
        // The returned list is discarded; the call only clears the list the tap left behind, so
        // the feed starts without one.
        NewsListCache.INSTANCE.takeCachedNewsList();

        StateHolder.getInstance().setState(1);
        controller = Robolectric.buildActivity(ShortVideoDetailActivity.class, opened).setup();
        ShortVideoListFragment feed = (ShortVideoListFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        assertTrue(waitFor(() -> feed.adapter != null && feed.adapter.getItemCount() == 2));
        List<String> titles = new ArrayList<>();
        for (NewsItemBean item : feed.adapter.getData()) titles.add(item.getTitle());
        assertEquals(List.of("城市夜景延时摄影", "老街手艺人的一天"), titles);
    }

    /** Taps the first video of the home's short-video card and returns the intent that it starts. */
    private Intent tapTheCardsFirstVideo() throws Exception {
        // Routes.init runs before any ARouter build here, and Routes.started() at the end reads
        // what the click launched.
        Routes.init();
        ChannelBean toutiao = new ChannelBean();
        toutiao.setId("11");
        toutiao.setAlias("toutiao");
        toutiao.setSourceType("inner");
        // The sourceType and jsonPath set here decide where the news fragment loads the list that
        // holds the card.
        toutiao.setJsonPath("https://news.example/json/channel/toutiao/list.json");
        Fragment news = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment")
                .withParcelable("channel", toutiao).navigation();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        RecyclerView list = news.getView().findViewById(R.id.recyclerView);
        // A one-element array lets the lambda hand the found view out, since locals captured by a
        // lambda must be effectively final.
        View[] video = new View[1];
        assertTrue(waitFor(() -> {
            // Each poll scrolls 200 px further so the RecyclerView binds rows below the first
            // screen. The search stops at the first cl_container that shows the video's title.
            list.scrollBy(0, 200);
            return (video[0] = Views.find(list, v -> v.getId() == R.id.cl_container
                    && Views.shownText(v, "城市夜景延时摄影") != null)) != null;
        }));
        // The click starts the detail screen, and Routes.started() returns the intent it used to
        // the caller.
        video[0].performClick();
        return Routes.started();
    }
}
