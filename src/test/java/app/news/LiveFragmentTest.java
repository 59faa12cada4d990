/*
 * Routes LiveFragment by its path with a ChannelBean built in code, not taken from the fixture. It
 * hosts the fragment in a set-up FragmentActivity, then runs the main looper until the grid's
 * LivePlaybackAdapter has rows. The test compares the exact list of playback titles, so both order
 * and count are checked.
 */
package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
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
import java.util.Arrays;
import java.util.List;

import app.news.adapter2.LivePlaybackAdapter;

import testing.ServerRule;

/**
 * The live channel's list (/news/fragment/liveFragment, what ChannelFragmentFactory opens for a
 * "live" channel): it asks the server stand-in for the lives of each state and fills its grid with
 * the lives that are over (playback), the latest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveFragmentTest {

    /**
     * A fresh server per test answers the live-list requests the fragment sends once it is
     * attached.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void listsThePlaybackLivesFromTheServer() {
        ChannelBean channel = new ChannelBean();
        channel.setId("20");
        channel.setName("直播");
        ARouter.init(RuntimeEnvironment.getApplication());
        Fragment routed = (Fragment) ARouter.getInstance().build("/news/fragment/liveFragment")
                .withParcelable("channel", channel).navigation();
        assertTrue(routed instanceof LiveFragment);

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, routed).commitNow();
        RecyclerView list = routed.getView().findViewById(R.id.recyclerView);
        // Advances the paused main looper in 50 ms steps for up to 15 s of wall-clock time,
        // stopping as soon as any title shows.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && titlesOf(list).isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Asserting the whole list fails on extra, missing or reordered rows alike.
        assertEquals(Arrays.asList("人大会议开幕回看", "非遗市集现场回看", "冬季消防演练回看"), titlesOf(list));
        controller.pause().stop().destroy();
    }

    /**
     * Yields an empty list while the grid has no LivePlaybackAdapter, so the polling loop can run
     * before the adapter is attached.
     */
    private static List<String> titlesOf(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        if (list.getAdapter() instanceof LivePlaybackAdapter) {
            for (NewsItemBean item : ((LivePlaybackAdapter) list.getAdapter()).getData()) {
                titles.add(item.getTitle());
            }
        }
        return titles;
    }
}
