/*
 * Two tests route to /subscribe/mediaFragment through ARouter with a ChannelBean whose alias marks
 * a media-category channel. Each attaches the returned fragment to a bare FragmentActivity with
 * commitNow, then steps the main looper until the ServerRule server's data is on screen. The first
 * test reads the recommendation RecyclerView and counts the pager's tabs. The second gathers
 * titles from every SubscribeNewsFragment child that has a NewsListAdapter. tearDown drops
 * NewsDataManager's instance, so the next test builds its services again.
 */
package com.dravator.basic.subscribe.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import subscribe.RecommendAdapter;

import app.news.adapter.NewsListAdapter;
import testing.MainLooper;
import testing.ServerRule;

/**
 * The media channel page (/subscribe/mediaFragment) of a media-category channel: its recommendation
 * row shows that group's accounts from the server stand-in, and its pager holds the two fixed tabs,
 * the first listing the group's newest contents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MediaFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @After
    public void tearDown() {
        // the managers built for this server keep its Retrofit services; the next test builds its own
        NewsDataManager.instance = null;
    }

    @Test
    public void showsTheGroupsAccountsFromTheServer() {
        // The constructor takes the channel's id and then its display name.
        ChannelBean channel = new ChannelBean("c-media", "政务号");
        // the prefix of app_features' mediaCategoryPrefix marks a media-category channel; "zwh" is the group's code
        channel.setAlias("mediacategory_zwh");
        // ARouter must be initialised before build(...).navigation() can resolve the path;
        // navigation returns Object, hence the cast.
        ARouter.init(RuntimeEnvironment.getApplication());
        Fragment routed = (Fragment) ARouter.getInstance().build("/subscribe/mediaFragment")
                .withParcelable("channel", channel).navigation();
        // Checks that the route resolves to MediaFragment itself and not to some other Fragment.
        assertTrue(routed instanceof MediaFragment);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView() is non-null on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, routed).commitNow();
        RecyclerView row = routed.getView().findViewById(R.id.recycler_recommend);
        // Polls for at most 15 s of wall time. Each pass advances the main looper 50 ms so that
        // posted callbacks run. The loop stops as soon as the row's adapter exists and has items;
        // if time runs out, the assertions below fail instead.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end
                && (row.getAdapter() == null || row.getAdapter().getItemCount() == 0)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        List<SubscribeBean> accounts = ((RecommendAdapter) row.getAdapter()).getData();
        // Three accounts belong to group "zwh"; the first and the third are checked by name to fix
        // the order.
        assertEquals(3, accounts.size());
        assertEquals("城市发布", accounts.get(0).getName());
        assertEquals("市气象台", accounts.get(2).getName());
        // The row is visible once accounts have arrived.
        assertEquals(View.VISIBLE, row.getVisibility());
        // "最新" and "订阅"
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) routed.getView().findViewById(R.id.news_viewPager))
                .getAdapter().getCount());
    }
    @Test
    public void theLatestTabListsTheGroupsNewestContents() {
        // Same channel and route as the first test; each test builds its own fragment and host.
        ChannelBean channel = new ChannelBean("c-media", "政务号");
        channel.setAlias("mediacategory_zwh");
        ARouter.init(RuntimeEnvironment.getApplication());
        Fragment routed = (Fragment) ARouter.getInstance().build("/subscribe/mediaFragment")
                .withParcelable("channel", channel).navigation();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, routed).commitNow();

        // Titles are cleared and refilled on every poll, so a pass that runs before all lists have
        // loaded leaves no stale or duplicate entries.
        List<String> titles = new ArrayList<>();
        assertTrue(MainLooper.waitFor(() -> {
            titles.clear();
            for (Fragment f : routed.getChildFragmentManager().getFragments()) {
                // Only SubscribeNewsFragment children whose view exists are searched; their list
                // uses the core module's recyclerView id, not this module's R.
                RecyclerView list = f instanceof SubscribeNewsFragment && f.getView() != null
                        ? f.getView().findViewById(com.dravator.basic.core.R.id.recyclerView) : null;
                if (list != null && list.getAdapter() instanceof NewsListAdapter) {
                    for (NewsItemBean item : ((NewsListAdapter) list.getAdapter()).getData()) titles.add(item.getTitle());
                }
            }
            // Waiting ends as soon as any title is found. Because titles from every matching child
            // are joined, the exact list below also requires that no other tab has items at that
            // moment.
            return !titles.isEmpty();
        }));
        // the contents of the group's accounts (media-content.json), newest first
        assertEquals(List.of("本周政务服务事项调整", "元旦假期出行提示", "一分钟看懂新版社保卡", "市民热线十二月办理情况"), titles);
    }
}
