/*
 * Builds the channel fragment through ARouter with a parcelled channel and attaches it to a bare
 * FragmentActivity. It then steps Robolectric's paused main looper in 50 ms slices until the
 * fragment's adapter holds items or 15 seconds of wall time pass. The titlesOf helper reads titles
 * straight from the adapter, so the check needs the adapter field to be visible to this package
 * and filled on the main thread.
 */
package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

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

import testing.ServerRule;

/**
 * The recommended-news channel (/new/PartyFragment): it asks the recommendation service (here the
 * server stand-in) for ten items and lists them in the order served, the newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PartyFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void listsTheRecommendedNews() {
        ChannelBean channel = new ChannelBean();
        channel.setId("30");
        channel.setName("推荐");
        // ARouter has to be initialised with the application before getInstance().build(...) can
        // resolve a path.
        ARouter.init(RuntimeEnvironment.getApplication());
        // For a fragment route, navigation() returns a new fragment instance instead of starting
        // anything, and the channel travels in its arguments under the key "channel".
        Fragment routed = (Fragment) ARouter.getInstance().build("/new/PartyFragment")
                .withParcelable("channel", channel).navigation();
        assertTrue(routed instanceof PartyFragment);
        PartyFragment party = (PartyFragment) routed;

        // setup() takes the host through create, start and resume. commitNow then adds the
        // fragment to a resumed activity and runs its lifecycle at once.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, routed).commitNow();
        // The deadline is wall-clock time, while idleFor advances the looper clock by 50 ms per
        // turn. The loop keeps draining posted results until the list is non-empty or 15 s have
        // passed.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && titlesOf(party).isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        List<String> titles = titlesOf(party);
        // If nothing arrived before the deadline, the test fails here with size 0 rather than
        // hanging.
        assertEquals(10, titles.size());
        assertEquals("城市夜景延时摄影", titles.get(0));
        assertEquals("老旧小区改造工程完成过半", titles.get(1));
        assertEquals("今冬首场降雪将至，气象部门发布提醒", titles.get(2));
        // Destroying the host also removes the fragment it carries, so nothing from this test
        // stays attached.
        controller.pause().stop().destroy();
    }

    private static List<String> titlesOf(PartyFragment party) {
        List<String> titles = new ArrayList<>();
        // Before the fragment creates its adapter the field is null. Returning an empty list then
        // keeps the polling loop going instead of throwing.
        if (party.adapter != null) {
            for (NewsItemBean item : party.adapter.getList()) {
                titles.add(item.getTitle());
            }
        }
        return titles;
    }
}
