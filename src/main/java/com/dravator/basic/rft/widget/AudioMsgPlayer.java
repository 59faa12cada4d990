/*
 * Compact GSY player for audio messages with its own layout, backed by the shared XYVideoManager
 * singleton. It shows only a progress bar, an elapsed-time label in m:ss form and a start button,
 * because the base class's widget show/hide calls are turned into no-ops. The total length
 * reported with each progress update is kept in duration, so that on auto-complete the label can
 * show the full length instead of the last position.
 */
package com.dravator.basic.rft.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.rft.R;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import app.player.XYVideoManager;

public class AudioMsgPlayer extends StandardGSYVideoPlayer {
    public AudioMsgPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioMsgPlayer(Context context) {
        super(context);
    }
    /**
     * Written by setProgressAndTime and read when playback auto-completes.
     */
    public long duration;

    public TextView getCurrentTimeTextView() {
        return mCurrentTimeTextView;
    }

    /**
     * Left empty so the base class never hides or shows any view, and the layout stays as
     * inflated.
     */
    @Override
    public void setViewShowState(View view, int visibility) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_rtf_audio_msg;
    }
    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // The manager receives the application context on every call, before the singleton is
        // returned.
        XYVideoManager.getInstance().initContext(getContext().getApplicationContext());
        return XYVideoManager.getInstance();
    }
    @Override
    public void hideAllWidget() {
    }
    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // The playing state shows ic_play; every other state shows ic_pause, and the error
            // state also shows a retry toast.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.ic_play);
            }else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.ic_pause);
                ToastUtils2.show("播放出错，请重试");
            } else {
                imageView.setImageResource(R.drawable.ic_pause);
            }

        }
    }
    @Override
    public void resetProgressAndTime() {
        mProgressBar.setProgress(0);
        mProgressBar.setSecondaryProgress(0);
        mCurrentTimeTextView.setText(formatTime(0));
    }
    /**
     * Treats the value as a length in milliseconds, for example 75000 gives "1:15". A new
     * formatter is created on each call.
     */
    public final String formatTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("m:ss");
        // 按时长格式化，不受本地时区影响
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(time);
    }
    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        // secProgress and forceChange are ignored; the secondary progress is only cleared in
        // resetProgressAndTime.
        this.duration = totalTime;
        if (mProgressBar != null) {
            mProgressBar.setProgress((int) progress);
        }
        // A current time of 0 leaves the label as it was.
        if (currentTime > 0) {
            mCurrentTimeTextView.setText(formatTime(currentTime));
        }
    }
    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // After the superclass has updated the state, the label is set to the stored total, so
        // 75000 ms reads "1:15" once playback ends.
        if (CURRENT_STATE_AUTO_COMPLETE == state) {
            if (mCurrentTimeTextView != null)
                mCurrentTimeTextView.setText(formatTime(duration));
        }
    }
}
