/*
 * Exercises LiveGSYVideoPlayer's remembered playback position and its foreground check without
 * real playback. pausedAt puts a player into a paused state at a given position by setting its
 * fields directly, then the test releases it. seekOnStartOfNextPlay starts a second player on the
 * same URL and reads where it would begin. Each test therefore releases the first player before
 * the next one starts. The foreground test gives the ActivityManager shadow a single process entry
 * and flips its importance.
 */
package com.dravator.gsyplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.dravator.basic.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** Memory progress: a video left half-way starts there again, one watched to the end from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveGSYVideoPlayerTest {

    /**
     * Both helpers use this one URL, so the second player looks up what the first one left.
     */
    private static final String URL = "https://news.example/video/clip.mp4";

    /** A player that has played URL up to position and was then paused. */
    private LiveGSYVideoPlayer pausedAt(long position, boolean memoryProgress) {
        LiveGSYVideoPlayer player = new LiveGSYVideoPlayer(RuntimeEnvironment.getApplication());
        player.setMemoryProgress(memoryProgress);
        player.setUp(URL, false, "clip");
        // State and position are set directly instead of playing, so release sees a paused player
        // at that position, for example 42 000 ms.
        player.mCurrentState = LiveGSYVideoPlayer.CURRENT_STATE_PAUSE;
        player.mCurrentPosition = position;
        return player;
    }

    private long seekOnStartOfNextPlay(boolean memoryProgress) {
        LiveGSYVideoPlayer next = new LiveGSYVideoPlayer(RuntimeEnvironment.getApplication());
        next.setMemoryProgress(memoryProgress);
        next.setUp(URL, false, "clip");
        next.startPlayLogic();
        // Seek-on-start is read after startPlayLogic, the step the tests expect to apply any
        // remembered position.
        return next.getSeekOnStart();
    }

    @Test
    public void aVideoLeftHalfWayStartsWhereItWasLeft() {
        pausedAt(42_000, true).release();
        assertEquals(42_000, seekOnStartOfNextPlay(true));
        // without memory progress the next play starts from the beginning
        pausedAt(42_000, true).release();
        assertTrue(seekOnStartOfNextPlay(false) <= 0);
    }

    @Test
    public void aVideoWatchedToItsEndStartsFromTheBeginning() {
        LiveGSYVideoPlayer player = pausedAt(42_000, true);
        player.release();
        // Completion comes after release and is expected to clear the position that release kept.
        player.onAutoCompletion();
        assertTrue(seekOnStartOfNextPlay(true) <= 0);
    }

    @Test
    public void playbackGoesOnOnlyWhileTheAppIsInTheForeground() {
        Context context = RuntimeEnvironment.getApplication();
        // The entry is named with the app's own package so it stands for this app's process. The
        // same object is reused and set again after its importance changes.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                context.getPackageName(), 1, new String[0]);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setProcesses(Collections.singletonList(process));
        assertTrue(LiveGSYVideoPlayer.canResumePlayback(context));

        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(activityManager).setProcesses(Collections.singletonList(process));
        assertFalse(LiveGSYVideoPlayer.canResumePlayback(context));
    }
}
