/*
 * A voice-message style player built on StandardGSYVideoPlayer. Its bar width scales with clip
 * duration, its icon plays an AnimationDrawable while playing, and its bottom container and start
 * button stay visible when other widgets hide. Each instance registers on the default EventBus and
 * posts its source URL before starting. Every registered instance stores the posted URL as
 * playedUrl, so starting the same URL again pauses instead. playedUrl is cleared on completion and
 * on that pause. Registration happens in the constructors and onAttachedToWindow, and is undone on
 * detach and release.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XYRecordPlayer extends StandardGSYVideoPlayer {
    public TextView durationText;
    public ImageView playIcon;
    public LinearLayout parentLayout;
    public AnimationDrawable playAnimation;
    public String sourceUrl;
    public String playedUrl;
    public int screenWidth;

    public XYRecordPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        EventBus.getDefault().register(this);
    }

    public XYRecordPlayer(Context context) {
        super(context);
        EventBus.getDefault().register(this);
    }

    /**
     * Called from init() after super.init, so the views of layout_record can already be found.
     * Theme color family 0 picks the default animation; any other value picks the red one. The
     * background must be an AnimationDrawable for the cast to succeed.
     */
    private void initRecordViews() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        durationText = findViewById(R.id.tv_record_duration);
        playIcon = findViewById(R.id.iv_record_play);
        parentLayout = findViewById(R.id.ll_record_parent);
        durationText.setText("0\"");
        if (AppThemeInstance.getInstance().getThemeColorFamily() == 0) {
            playIcon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.anim_record_play));
        } else {
            playIcon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.anim_record_play_red));
        }
        playAnimation = (AnimationDrawable) playIcon.getBackground();
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        // After the base class hides its widgets, the bottom bar and start button are made visible
        // again.
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_record;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Clearing the marker lets the next start play the clip again instead of pausing.
        playedUrl = "";
    }

    @Override
    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        super.setVideoAllCallBack(videoAllCallBack);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        initRecordViews();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void startPlayLogic() {
        // Example: after setUp("a") and a first start, the posted "a" reaches getUrl and sets
        // playedUrl to "a". A second start matches and pauses, clearing playedUrl, so a third
        // start plays again.
        if (TextUtils.equals(sourceUrl, playedUrl)) {
            onVideoPause();
            playedUrl = "";
        } else {
            EventBus.getDefault().post(sourceUrl);
            super.startPlayLogic();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUrl(String url) {
        if (!TextUtils.equals(playedUrl, url))
            playedUrl = url;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // The URL is kept so startPlayLogic can compare it with playedUrl.
        sourceUrl = url;
        return super.setUp(url, cacheWithPlay, title);
    }

    public final void updateDurationLayout(int widthFactor, int duration) {
        durationText.setText(String.format("%s%s", String.valueOf(duration), "\""));
        ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
        // All math is integer, multiplying before dividing. Example: screenWidth 1080, widthFactor
        // 135, duration 60 gives 216 + 729*60/120 = 216 + 364 = 580. Durations of 3 or less
        // (including zero and negatives) get a fifth of the screen, and 120 or more gets the
        // screen width minus 50 dp.
        if (duration > 3 && duration < 120) {
            layoutParams.width = screenWidth / 5 + (screenWidth * 4 / 5 - widthFactor) * duration / 120;
        } else if (duration >= 120) {
            layoutParams.width = screenWidth - DisplayUtils.dp2px(50);
        } else {
            layoutParams.width = screenWidth / 5;
        }
        layoutParams.height = DisplayUtils.dp2px(40);
        parentLayout.setLayoutParams(layoutParams);
    }

    //根据时长调整宽度的音频播放器，最大时长120s
    public void setData(int duration) {
        updateDurationLayout(DisplayUtils.dp2px(45), duration);
    }
    /**
     * Same as setData, but the caller picks the width factor in dp instead of 45.
     */
    public void setDurationDp(int duration,int dp) {
        updateDurationLayout(DisplayUtils.dp2px(dp), duration);
    }

    //播放、暂停时触发，动画由 drawable 资源完成
    @Override
    public void updateStartImage() {
        if (null != playAnimation) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                playAnimation.start();
            } else {
                // Jumping back to frame 0 before stopping makes a paused or stopped icon show its
                // first frame, not the frame where it halted.
                playAnimation.selectDrawable(0);
                playAnimation.stop();
            }
        }
    }

    public TextView getTotal() {
        return mTotalTimeTextView;
    }

    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    public SeekBar getProgress() {
        return mProgressBar;
    }
}
