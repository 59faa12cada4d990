/*
 * Audio player view built on StandardGSYVideoPlayer with its own layout, exposing its time,
 * progress and title views through getters. The bottom bar and start button stay on screen because
 * hideAllWidget shows them again, and the play image follows the player state. The total duration
 * appears in a separate text view that stays hidden until a setTotalTime overload fills it. One
 * overload takes a known millisecond value; the other prepares a short-lived MediaPlayer on the
 * URL only to read its duration.
 */
package com.dravator.rmcb.core.widget.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.rmcb.R;

public class ManusDetailAudioPlayer extends StandardGSYVideoPlayer {

    public ImageView ivStart;
    public TextView audioName;

    public ImageView getIvStart() {
        return ivStart;
    }

    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    public SeekBar getProgress() {
        return mProgressBar;
    }

    public TextView getTotal() {
        return mTotalTimeTextView;
    }

    public TextView getAudioName() {
        return audioName;
    }

    public ManusDetailAudioPlayer(Context context) {
        super(context);
    }

    public ManusDetailAudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rmcb_manus_detail_audio_play;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        audioName = findViewById(R.id.tv_title);
        ivStart = findViewById(R.id.iv_start);
        totalTimeText = findViewById(R.id.totalTime);
        // The library's total-time view is hidden; the duration is shown through totalTimeText
        // once setTotalTime has set it.
        mTotalTimeTextView.setVisibility(GONE);
    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }


    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        // Shows the bottom bar and start button again right after the library hides everything, so
        // they never auto-hide.
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    @Override
    public void updateStartImage() {
        // Only the playing state gets the play drawable; error and every other state get the pause
        // drawable.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            ivStart.setImageResource(R.drawable.rmcb_ic_audio_blue_play);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            ivStart.setImageResource(R.drawable.rmcb_ic_audio_blue_pause);
        } else {
            ivStart.setImageResource(R.drawable.rmcb_ic_audio_blue_pause);
        }
    }

    public void setAudioTitle(String audioTitle) {
        // Looked up on every call, and a different view from audioName (tv_title).
        TextView tvTitle = findViewById(R.id.tv_audio_title);
        tvTitle.setText(audioTitle);
    }

    /**
     * Probe player used only to read a URL's duration; it is released and nulled once it is
     * prepared or fails.
     */
    public MediaPlayer mediaPlayer;
    public TextView totalTimeText;

    public void setTotalTime(int time) {
        // time is in milliseconds, and 0 leaves the current text untouched; for example 125000
        // becomes 125 s, then "02:05".
        if (time != 0) {
            try {
                time = time / 1000;
                String total = formatTime(time);
                totalTimeText.setText(total);
                totalTimeText.setVisibility(VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns seconds into mm:ss, or into hh:mm:ss once there is at least an hour. For example, 3725
     * gives minute 62, then hour 1 and minute 2, so "01:02:05". Each part is padded to two digits,
     * but hours above 99 print in full.
     */
    public final String formatTime(int time) {
        // 取秒
        int second = time % 60;
        // 取分钟
        int minute = time / 60;
        int hour = 0;
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String sSecond;
        String sMinute;
        String sHour;
        if (second < 10) {
            sSecond = "0" + second;
        } else {
            sSecond = second + "";
        }

        if (minute < 10) {
            sMinute = "0" + minute;
        } else {
            sMinute = minute + "";
        }

        if (hour < 10) {
            sHour = "0" + hour;
        } else {
            sHour = hour + "";
        }
        return hour == 0 ? sMinute + ":" + sSecond : sHour + ":" + sMinute + ":" + sSecond;
    }

    public void setTotalTime(String videoUrl) {
        if (mediaPlayer != null) {
            // Releases any probe left from an earlier call before a new one is created.
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(videoUrl));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // 获取媒体文件的时长
                    int duration = mp.getDuration();
                    int time;
                    String total;
                    if (duration != 0) {
                        time = duration / 1000;
                        total = formatTime(time);
                        totalTimeText.setText(total);
                        totalTimeText.setVisibility(VISIBLE);
                    }
                    // The player existed only to learn the duration, so it is freed here; a zero
                    // duration leaves the text as it was.
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // a completion listener.
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // setDataSource can throw, for example on a bad URI; the half-built player is
            // released.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

}
