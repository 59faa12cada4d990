/*
 * Builds FlyCardActivity for a channel passed as a Parcelable extra, then polls for up to 15
 * seconds until the shown sub-channel page's card pager has items. Two ViewPager2 views share the
 * id viewPager2: the outer one in FlyCardFragment pages through sub-channels, and the inner one in
 * the current page holds the cards. isShowAllFlyCardNews is forced to "true" in setUp and put back
 * in tearDown. The test ends by comparing the sub-channel count and the card titles in order.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter2.VideoNewsAdapter;
import app.fragment.FlyCardFragment;
import testing.ServerRule;

/**
 * The fly-card reader (/main/FlyCardActivity): for the channel it is given it pages through the
 * sub-channels the server stand-in lists, and the first sub-channel's page shows that channel's
 * news as vertical cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FlyCardActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<FlyCardActivity> controller;
    /**
     * Holds the site's earlier isShowAllFlyCardNews value for tearDown.
     */
    private String showAllFlyCardNews;

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        // Drops the shared NewsDataManager instance, so data an earlier test left in it is not
        // reused.
        NewsDataManager.instance = null;
        StateHolder.getInstance().setState(1);
        // the stand-in's articles carry no fly-card list pattern, so the site setting that lets
        // every article through is switched on
        showAllFlyCardNews = AppFeatureConfig.settings(RuntimeEnvironment.getApplication()).getProperty("isShowAllFlyCardNews");
        AppFeatureConfig.settings(RuntimeEnvironment.getApplication()).setProperty("isShowAllFlyCardNews", "true");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        AppFeatureConfig.settings(RuntimeEnvironment.getApplication()).setProperty("isShowAllFlyCardNews", showAllFlyCardNews);
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void showsTheSubChannelsAndTheFirstOnesNewsAsCards() throws Exception {
        ChannelBean channel = new ChannelBean();
        channel.setId("1");
        channel.setAlias("news");
        channel.setName("新闻");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlyCardActivity.class)
                .putExtra("channel", (Parcelable) channel);
        controller = Robolectric.buildActivity(FlyCardActivity.class, intent).setup();
        FlyCardActivity activity = controller.get();

        ViewPager2 channels = null;
        ViewPager2 cards = null;
        // A wall-clock deadline, since responses arrive on other threads in real time.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (cards == null || cards.getAdapter().getItemCount() == 0)) {
            // The real sleep lets network threads progress; idleFor then advances the main
            // looper's clock by 50 ms and runs what is due.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Looked up on every round, because the fragment and its view may not exist yet.
            FlyCardFragment host = (FlyCardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
            if (host == null || host.getView() == null) continue;
            channels = host.getView().findViewById(R.id.viewPager2);
            // The current sub-channel page is found through the outer pager and the host's child
            // fragment manager; its own viewPager2 is the card pager, so it is searched from the
            // page's view, not the host's.
            Fragment page = host.getCurrentFragment(channels, host.getChildFragmentManager());
            if (page != null && page.getView() != null) {
                cards = page.getView().findViewById(R.id.viewPager2);
            }
        }

        // channel 1's shown sub-channels 头条, 本地 and 科技, one page each (旧闻 is not shown); 头条's style cards 短视频
        // (fourth) and 社区生活 (last)
        assertEquals(3, channels.getAdapter().getItemCount());
        // Titles are read in adapter order, which is the order the cards are paged.
        List<String> titles = new ArrayList<>();
        for (NewsItemBean item : ((VideoNewsAdapter) cards.getAdapter()).getData()) {
            titles.add(item.getTitle());
        }
        // Article titles and style card titles are mixed, so each card's position is part of the
        // check.
        assertEquals(Arrays.asList("市区新增三条公交线路", "老旧小区改造工程完成过半", "今冬首场降雪将至，气象部门发布提醒", "短视频",
                "城市图书馆延长夜间开放时间", "本地农产品线上展销会开幕", "社区生活"), titles);
    }
}
