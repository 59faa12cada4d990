package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.Toasts;

/**
 * The single-video screen (/news/videoSingleDetail): it plays the url it was given, from where the
 * same url was left when it was the last one playing, and says so when there is no url.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSingleActivityTest {

    @After
    public void tearDown() {
        // the app's preferences are held statically: the next test starts from its own
        SpUtils.preferences = null;
        StateHolder.getInstance().setState(-1);
    }

    private static final String URL = "https://video.example/vod/201.mp4";

    private XYVideoPlayer open(String url) {
        // the splash has run: BaseActivity sends the app back to its launcher while the state is -1
        StateHolder.getInstance().setState(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSingleActivity.class);
        if (url != null) intent.putExtra("videoUrl", url);
        VideoSingleActivity activity = Robolectric.buildActivity(VideoSingleActivity.class, intent).setup().get();
        return activity.findViewById(R.id.video_view);
    }

    @Test
    public void playsTheGivenUrl() {
        XYVideoPlayer player = open(URL);
        assertEquals(URL, player.getOriginUrl());
    }

    @Test
    public void theLastPlayingUrlGoesOnWhereItWasLeft() {
        CoreApplication.instance().setContentId(URL);
        CoreApplication.instance().setCurrentPosition(42_000);
        assertEquals(42_000, open(URL).getSeekOnStart());
        assertTrue(open("https://video.example/vod/202.mp4").getSeekOnStart() <= 0);
    }

    @Test
    public void anotherVideoHandedToTheOpenScreenIsTheOnePlayed() {
        StateHolder.getInstance().setState(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSingleActivity.class).putExtra("videoUrl", URL);
        ActivityController<VideoSingleActivity> controller = Robolectric.buildActivity(VideoSingleActivity.class, intent).setup();
        String other = "https://video.example/vod/202.mp4";
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), VideoSingleActivity.class).putExtra("videoUrl", other));
        XYVideoPlayer player = controller.get().findViewById(R.id.video_view);
        assertEquals(other, player.getOriginUrl());
    }

    @Test
    public void withoutAUrlNothingPlays() {
        XYVideoPlayer player = open(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("视频地址无效", Toasts.latest());
        assertNull(player.getOriginUrl());
    }
}
