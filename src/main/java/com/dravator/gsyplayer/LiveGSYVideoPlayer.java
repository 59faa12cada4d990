package com.dravator.gsyplayer;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import progress.ProgressCache;

/**
 * The app's standard video player. With memory progress on (VideoOptionBuilder.memoryProgress),
 * a video starts where the user left it: the position is saved when playback pauses and taken up
 * again on the next start, and forgotten once the video has played to its end.
 */
public class LiveGSYVideoPlayer extends StandardGSYVideoPlayer {

    public boolean memoryProgress;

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

    /**
     * Playback may start again after the audio focus came back only when no phone call holds the
     * audio.
     */
    public static boolean canResumePlayback(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager == null || audioManager.getMode() == AudioManager.MODE_NORMAL;
    }

    @Override
    protected void startPrepare() {
        if (memoryProgress && !TextUtils.isEmpty(mOriginUrl)) {
            long saved = ProgressCache.getInstance().getProgress(mOriginUrl);
            if (saved > 0) {
                mSeekOnStart = saved;
            }
        }
        super.startPrepare();
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        if (memoryProgress && !TextUtils.isEmpty(mOriginUrl) && mCurrentPosition > 0) {
            ProgressCache.getInstance().saveProgress(mOriginUrl, mCurrentPosition);
        }
    }

    @Override
    public void onAutoCompletion() {
        if (memoryProgress && !TextUtils.isEmpty(mOriginUrl)) {
            ProgressCache.getInstance().remove(mOriginUrl);
        }
        super.onAutoCompletion();
    }
}
