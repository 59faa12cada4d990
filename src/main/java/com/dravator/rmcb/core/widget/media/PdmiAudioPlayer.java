/*
 * Audio player view built on StandardGSYVideoPlayer that shows a logo image and a title next to
 * the library's play controls. The bottom bar and start button are shown again after every hide,
 * and the start button image changes with player state, with a toast on error.
 */
package com.dravator.rmcb.core.widget.media;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.rmcb.R;
import com.dravator.rmcb.common.utils.ImageLoader2;

public class PdmiAudioPlayer extends StandardGSYVideoPlayer {

    public ImageView logoImage;
    public TextView audioName;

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

    public PdmiAudioPlayer(Context context) {
        super(context);
    }

    public PdmiAudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rmcb_audio_layout_cover2;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        logoImage = findViewById(R.id.iv_logo);
        audioName = findViewById(R.id.tv_title);
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // Sets the idle play image up front, so the button looks right before the first state
            // change.
            imageView.setImageResource(R.mipmap.rmcb_video_play_normal);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        super.setVideoAllCallBack(videoAllCallBack);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }


    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        // Undoes the library's hiding of the bottom bar and start button, so controls stay visible
        // during playback.
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    /**
     * 获得正确的UI状态，以重置错误的UI显示
     */
    @Override
    public void updateStartImage() {
        // Only an ImageView start button is updated; any other view type is left alone.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.rmcb_video_play_stop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
                // The toast appears each time the image is refreshed while the player is in the
                // error state.
                ToastUtils2.show("播放出错，请重试");
            } else {
                imageView.setImageResource(R.mipmap.rmcb_video_play_normal);
            }
        }
    }

    public void loadLogo(String url) {
        // A null or empty URL falls back to a built-in background drawable instead of loading an
        // image.
        if (url != null && !TextUtils.isEmpty(url)) {
            ImageLoader2.load3(10, getContext(), logoImage, url);
        } else {
            logoImage.setBackgroundResource(R.drawable.rmcb_ic_audio_bg);
        }
    }

}
