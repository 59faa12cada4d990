/*
 * Each test routes to the full-screen live page by its path with a "dgzhibo" channel, hosts it in
 * a bare activity and waits for the pager to hold three pages. It then reads one part: the tab
 * names and the shop page's streamers, the all tab's three header lists, or the tab backgrounds
 * after a tab switch. The private helpers turn adapter data and title backgrounds into plain
 * values for comparison.
 */
package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.LiveChannelListBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter2.LiveExplorationAdapter;
import app.fragment.LiveExplorationShopFragment;
import app.news.LiveNewFragment;
import testing.MainLooper;
import testing.ServerRule;

/**
 * The full-screen live channel (/main/LiveFullscreenFragment, what ChannelFragmentFactory opens for a "dgzhibo"
 * channel): its tabs are "全部" and the live platform's columns from the server stand-in, and the streamers' column
 * ("zhubotandian") gets the exploration-shop page, which lists that column's lives; the "全部" tab
 * shows the lives on air, announced and recommended.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveFullscreenFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<FragmentActivity> controller;

    /**
     * Ends the host's lifecycle after each test; controller stays null if the test failed before
     * building it.
     */
    @After
    public void closeHost() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void tabsAreTheLiveColumnsAndTheShopPageListsItsColumnsLives() {
        ChannelBean channel = new ChannelBean();
        channel.setId("30");
        channel.setName("直播");
        channel.setAlias("dgzhibo");
        // ARouter must be initialised with the application before build and navigation can find
        // the registered fragment.
        ARouter.init(RuntimeEnvironment.getApplication());
        Fragment routed = (Fragment) ARouter.getInstance().build("/main/LiveFullscreenFragment")
                .withParcelable("channel", channel).navigation();
        assertTrue(routed instanceof LiveFullscreenFragment);
        LiveFullscreenFragment page = (LiveFullscreenFragment) routed;

        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        // The wait's result is not asserted; if the pager never reaches three pages, the tab list
        // comparison below fails instead.
        MainLooper.waitFor(() -> page.getPagerAdapter().getCount() == 3);
        List<String> tabs = new ArrayList<>();
        // channelList holds the tab columns in pager order, which is why page index 1 below is the
        // "主播探店" tab.
        for (LiveChannelListBean column : page.channelList) {
            tabs.add(column.getName());
        }
        assertEquals(Arrays.asList("全部", "主播探店", "新闻直播"), tabs);

        Fragment shop = page.getFragments().get(1);
        assertTrue(shop instanceof LiveExplorationShopFragment);
        // streamersOf returns an empty list while the view or its adapter isn't ready, so the wait
        // keeps polling rather than throwing.
        MainLooper.waitFor(() -> shop.getView() != null && streamersOf(shop.getView().findViewById(R.id.rl_live)).size() == 3);
        // column 31's lives only, in the server's order: the news column's live is not among them
        assertEquals(Arrays.asList("田园老刘", "小周美食", "阿敏"), streamersOf(shop.getView().findViewById(R.id.rl_live)));
    }

    @Test
    public void theAllTabShowsTheLivesOnAirAnnouncedAndRecommended() {
        ChannelBean channel = new ChannelBean();
        channel.setId("30");
        channel.setName("直播");
        channel.setAlias("dgzhibo");
        ARouter.init(RuntimeEnvironment.getApplication());
        LiveFullscreenFragment page = (LiveFullscreenFragment) ARouter.getInstance().build("/main/LiveFullscreenFragment")
                .withParcelable("channel", channel).navigation();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        MainLooper.waitFor(() -> page.getPagerAdapter().getCount() == 3);

        // Page 0 is the "全部" tab, expected to be a LiveNewFragment.
        LiveNewFragment all = (LiveNewFragment) page.getFragments().get(0);
        // header and its onLiveList are filled once the lives have loaded; the assertion fails the
        // test if they never are.
        assertTrue(MainLooper.waitFor(() -> all.header != null && all.header.onLiveList != null));
        // the lives of every column (live-columns.json) by their state, and the one the platform recommends
        assertEquals(Arrays.asList("老街小吃一条街探店", "新开书店打卡", "市政府新闻发布会"), titlesOf(all.header.onLiveList));
        assertEquals(Arrays.asList("周末农场采摘"), titlesOf(all.header.previewList));
        assertEquals(Arrays.asList("市政府新闻发布会"), titlesOf(all.header.recommendList));
    }

    @Test
    public void theSelectedTabWearsTheWhitePillAndTheOthersTheGreyOne() {
        ChannelBean channel = new ChannelBean();
        channel.setId("30");
        channel.setName("直播");
        channel.setAlias("dgzhibo");
        ARouter.init(RuntimeEnvironment.getApplication());
        LiveFullscreenFragment page = (LiveFullscreenFragment) ARouter.getInstance().build("/main/LiveFullscreenFragment")
                .withParcelable("channel", channel).navigation();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        MainLooper.waitFor(() -> page.getPagerAdapter().getCount() == 3);

        // Passing false switches without a smooth scroll, so no scroll animation has to finish
        // before page 2 is current.
        page.viewPager.setCurrentItem(2, false);
        // The condition never holds, so this call only waits out its 200 limit, giving the
        // navigator time to restyle its titles.
        MainLooper.waitFor(() -> false, 200);
        CommonNavigator navigator = (CommonNavigator) page.magicIndicator.getNavigator();
        // Tab 0 is no longer selected and carries the grey fill; tab 2, now selected, carries
        // white.
        assertEquals(0xFFF2F2F2, fillOf(navigator, 0));
        assertEquals(0xFFFFFFFF, fillOf(navigator, 2));
    }

    /**
     * Reads a tab title's fill: the background must be a GradientDrawable or the cast throws; its
     * color is a ColorStateList, and the default color is returned as ARGB.
     */
    private static int fillOf(CommonNavigator navigator, int index) {
        View title = (View) navigator.getPagerTitleView(index);
        return ((GradientDrawable) title.getBackground()).getColor().getDefaultColor();
    }

    /**
     * Keeps the list's order, so the assertions check order as well as content.
     */
    private static List<String> titlesOf(List<LiveNewBean> lives) {
        List<String> titles = new ArrayList<>();
        for (LiveNewBean live : lives) titles.add(live.getTitle());
        return titles;
    }

    /**
     * Collects streamer names from the list's LiveExplorationAdapter in adapter order; a null list
     * or any other adapter yields an empty list.
     */
    private static List<String> streamersOf(RecyclerView list) {
        List<String> names = new ArrayList<>();
        if (list != null && list.getAdapter() instanceof LiveExplorationAdapter) {
            for (LiveNewBean live : ((LiveExplorationAdapter) list.getAdapter()).getData()) {
                names.add(live.getLiveUserName());
            }
        }
        return names;
    }
}
