/*
 * A Robolectric test that builds RftWithOutLiveActivity straight from an intent naming channel fm3
 * with RTFType 2. It waits until the activity's vod list fragment has episodes, then checks the
 * programme list, the two panels, the tab titles and the first episode. setUp resets the shared
 * Retrofit client, initialises ARouter and sets StateHolder to 1; tearDown destroys host, if a
 * test built one, and restores -1.
 */
package com.dravator.basic.rft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;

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

import java.util.List;

import testing.ServerRule;

/**
 * A radio channel with no live stream (/rft/RftWithOutLiveActivity, as the channel list opens one
 * whose url is empty): the screen lists the channel's programmes from the server stand-in, picks
 * the first, and its 精彩节目 tab lists that programme's episodes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApplication.class)
public class RftWithOutLiveActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<RftWithOutLiveActivity> host;

    @Before
    public void setUp() {
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        if (host != null) host.pause().stop().destroy();
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void theChannelsProgrammeAndItsEpisodesAreListed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RftWithOutLiveActivity.class)
                .putExtra("channelId", "fm3")
                .putExtra("RTFType", 2);
        host = Robolectric.buildActivity(RftWithOutLiveActivity.class, intent).setup();
        RftWithOutLiveActivity activity = host.get();
        // The fragment and its adapter are created asynchronously, so each is checked for null
        // before getItemCount is read.
        assertTrue(waitFor(() -> activity.vodListFragment != null && activity.vodListFragment.vodAdapter != null
                && activity.vodListFragment.vodAdapter.getItemCount() > 0));

        assertEquals("午间音乐厅", activity.programList.get(0).getProgramName());
        // The first programme is the one marked selected, the one whose episodes the tab shows.
        assertTrue(activity.programList.get(0).isSelect());
        // The no-content panel stays hidden because the channel has programmes.
        assertEquals(View.GONE, activity.noContentLayout.getVisibility());
        // and its loading panel no longer lies over the loaded page
        assertFalse(activity.emptyLayout.isShown());
        // Tab titles in order: the episode tab first, then the chat room.
        assertEquals(List.of("精彩节目", "聊天室"), activity.tabTitles);
        // The newest listed episode of 午间音乐厅 comes first in the adapter.
        assertEquals("午间音乐厅 12月14日", activity.vodListFragment.vodAdapter.getList().get(0).getTitle());
    }
}
