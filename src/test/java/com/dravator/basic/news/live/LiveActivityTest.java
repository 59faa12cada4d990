package com.dravator.basic.news.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;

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

import testing.ServerRule;

/**
 * A live of the live channel opens /news/liveDetail (LiveActivity): the screen asks the server
 * stand-in for the live's detail and, for a live room that is on air, shows its full title, plays
 * its stream and offers the room's activities; a live of camera positions lists them and plays the first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApplication.class) // the manifest's application: LiveActivity reads CoreApplication.instance()
public class LiveActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<LiveActivity> controller;

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
        // the splash has run: BaseActivity sends the app back to its launcher while the state is -1
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void anOnAirLiveShowsItsTitleAndPlaysItsStream() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class);
        intent.putExtra("contentId", "live-101");
        controller = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        LiveActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.tv_live_title);

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && title.getText().length() == 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // live-101 of stubs/server/data/lives.json is on air (state 2) in a live room (type 1)
        assertEquals("城市马拉松赛事直播：全程四十二公里", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        XYVideoPlayer player = activity.findViewById(R.id.video_view);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals("https://video.example/live/marathon.m3u8", player.getOriginUrl());
        // the sign-up of activities.json that names live-101 is offered in the room
        assertTrue(waitFor(() -> activity.activityText.getVisibility() == View.VISIBLE));
    }

    @Test
    public void aLiveWithTwoCameraPositionsPlaysTheNewestAndListsBoth() {
        // live-104 is a live of type 2 that is over; live-reports.json holds its two camera positions
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class);
        intent.putExtra("contentId", "live-104");
        controller = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        LiveActivity activity = controller.get();
        assertTrue(waitFor(() -> activity.getCurrentReport() != null));
        List<String> positions = new ArrayList<>();
        for (LiveReportBean report : activity.getReportList()) positions.add(report.getTitle());
        assertEquals(List.of("主会场", "手作区"), positions);
        assertEquals("主会场", activity.getCurrentReport().getTitle());
        XYVideoPlayer player = activity.findViewById(R.id.video_view);
        assertEquals("https://video.example/vod/market-main.mp4", player.getOriginUrl());
    }

    @Test
    public void aLiveRoomOpenedAgainKeepsOneTabPerPageAndItsHeartTimer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class);
        intent.putExtra("contentId", "live-101");
        controller = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        LiveActivity activity = controller.get();
        assertTrue(waitFor(() -> activity.getHeartTimer() != null && !activity.getFragments().isEmpty()));
        Object firstPage = activity.getFragments().get(0);
        Object firstTimer = activity.getHeartTimer();
        // the live is opened again (onNewIntent): the detail is loaded and the room set up once more
        controller.newIntent(intent);
        assertTrue(waitFor(() -> activity.getFragments().size() == 1 && activity.getFragments().get(0) != firstPage));
        assertEquals(activity.getFragments().size(), activity.getTitles().size());
        assertTrue(waitFor(() -> activity.getHeartTimer() != firstTimer));
    }
}
