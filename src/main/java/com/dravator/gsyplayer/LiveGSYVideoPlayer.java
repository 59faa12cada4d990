package com.dravator.gsyplayer;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The standard player of the app's video pages (previews, live and on-demand). With memory
 * progress (VideoOptionBuilder sets it) it keeps how far each video was watched and starts there
 * the next time the same url plays, while the app runs; a video watched to its end starts from
 * the beginning again.
 */
public class LiveGSYVideoPlayer extends StandardGSYVideoPlayer {

    /** The position (ms) each video was left at, by url. */
    private static final Map<String, Long> PLAYED_POSITIONS = new HashMap<>();

    private boolean memoryProgress;

    public LiveGSYVideoPlayer(Context context) {
        super(context);
    }

    public LiveGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LiveGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMemoryProgress(boolean memoryProgress) {
        this.memoryProgress = memoryProgress;
    }

    /** Plays: a paused video goes on where it stopped, any other starts (see startPlayLogic). */
    public void startPlay() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }

    /** With memory progress, a video that was watched before starts where it was left. */
    @Override
    public void startPlayLogic() {
        if (memoryProgress && !TextUtils.isEmpty(mOriginUrl)) {
            Long position = PLAYED_POSITIONS.get(mOriginUrl);
            if (position != null && position > 0) {
                setSeekOnStart(position);
            }
        }
        super.startPlayLogic();
    }

    @Override
    public void onVideoPause() {
        rememberPosition();
        super.onVideoPause();
    }

    @Override
    public void release() {
        rememberPosition();
        super.release();
    }

    @Override
    public void onAutoCompletion() {
        if (mOriginUrl != null) {
            PLAYED_POSITIONS.remove(mOriginUrl);
        }
        super.onAutoCompletion();
    }

    private void rememberPosition() {
        if (!memoryProgress || TextUtils.isEmpty(mOriginUrl) || !isInPlayingState()) {
            return;
        }
        long position = getCurrentPositionWhenPlaying();
        if (position > 0) {
            PLAYED_POSITIONS.put(mOriginUrl, position);
        }
    }

    /**
     * Whether a player that lost the audio focus may play on when it comes back: only while the
     * app is in the foreground (the user sees it), never from the background.
     */
    public static boolean canResumePlayback(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (TextUtils.equals(process.processName, packageName)) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
