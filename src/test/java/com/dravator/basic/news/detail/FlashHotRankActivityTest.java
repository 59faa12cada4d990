/*
 * Builds FlashHotRankActivity from an intent carrying a StyleCardBean, then checks that the first
 * fragment it hosts is a NewsFragment bound to the card's channel code. It then polls the main
 * looper for up to 15 seconds until that fragment's RecyclerView adapter holds news, and checks
 * that every item has a non-empty title. The StateHolder value is saved before each test and set
 * to 1 before the activity is built. After the test, the controller is torn down first and then
 * the saved value is written back.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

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
import java.util.List;

import app.news.NewsFragment;
import app.news.adapter.NewsListAdapter;

import testing.ServerRule;

/**
 * The hot-rank page opened from a style card (/news/FlashHotRankActivity): it hosts the news list
 * of the card's channel, fetched from the server stand-in through the channel's JSON path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FlashHotRankActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Kept in a field so tearDown can destroy the activity even when an assertion fails midway. It
     * stays null when the test failed before setup() returned, and tearDown then skips it.
     */
    private ActivityController<FlashHotRankActivity> controller;
    /**
     * The StateHolder value found before the test, restored in tearDown so this class leaves the
     * singleton as it found it.
     */
    private int appState;

    @Before
    public void setUp() throws Exception {
        // as SplashActivity leaves it; with -1 an activity sends the app back to its launcher
        appState = StateHolder.getInstance().getState();
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        StateHolder.getInstance().setState(appState);
    }

    @Test
    public void showsTheNewsOfTheCardsChannel() {
        ARouter.init(RuntimeEnvironment.getApplication());
        StyleCardBean card = new StyleCardBean();
        card.setChannelCode("toutiao");
        card.setChannelId("11");
        card.setFromChannelName("头条");
        card.setTitle("热榜");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlashHotRankActivity.class)
                .putExtra("styleCardBean", card);
        controller = Robolectric.buildActivity(FlashHotRankActivity.class, intent).setup();
        FlashHotRankActivity activity = controller.get();

        // get(0) assumes the news fragment is the first one the manager lists. With no fragments
        // this throws IndexOutOfBoundsException before the instanceof check is reached.
        Fragment hosted = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(hosted instanceof NewsFragment);
        // The fragment's channel alias must equal the card's channel code, which shows that the
        // card reached the hosted list.
        assertEquals("toutiao", ((NewsFragment) hosted).channelBean.getAlias());
        RecyclerView list = hosted.getView().findViewById(R.id.recyclerView);
        // Wall-clock deadline. Each pass advances the paused main looper by 50 ms of simulated
        // time so queued callbacks, including the list's answer, are delivered. The loop stops as
        // soon as the adapter has data or 15 s have passed.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && dataOf(list).isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        List<NewsItemBean> items = dataOf(list);
        // An empty list here means no data arrived before the deadline, or the adapter was never a
        // NewsListAdapter.
        assertFalse(items.isEmpty());
        for (NewsItemBean item : items) {
            assertFalse(item.getTitle().isEmpty());
        }
    }

    /**
     * Answers the adapter's data when the list's adapter is a NewsListAdapter and a new empty list
     * otherwise. The polling loop therefore treats a missing or different adapter as "nothing yet"
     * instead of throwing a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static List<NewsItemBean> dataOf(RecyclerView list) {
        if (!(list.getAdapter() instanceof NewsListAdapter)) {
            return new ArrayList<>();
        }
        return ((NewsListAdapter) list.getAdapter()).getData();
    }
}
