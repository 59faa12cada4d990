/*
 * Video player for adverts that strips the standard player chrome: top and bottom bars are hidden
 * at init, and the preparing UI, progress timer and tap-to-toggle UI do nothing. setViewShowState
 * hides every view except the thumbnail. Playback can run on an injected XYVideoManager instead of
 * the default, and a flag can make it ignore transient audio-focus loss.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.dravator.basic.core.R;

import app.player.XYVideoManager;

/**
 * 广告播放器
 */
public class AdvertVideoPlayer extends XYVideoPlayer {

    /**
     * Used in place of the inherited manager when set; while null, getGSYVideoManager falls back
     * to the superclass default.
     */
    public XYVideoManager videoManager;
    public boolean ignoreAudioLoss;

    public AdvertVideoPlayer(Context context) {
        super(context);
    }

    public AdvertVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_advert_video_cover;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mTopContainer.setVisibility(GONE);
        mBottomContainer.setVisibility(GONE);
    }

    @Override
    public void changeUiToPreparingShow() {
        // don't show preparing
    }

    @Override
    public void startProgressTimer() {
        // we don't use time progress
    }

    /**
     * The cast assumes whichever manager getGSYVideoManager returns is an XYVideoManager, and the
     * prepared flag is set before the superclass handles preparation.
     */
    @Override
    public void onPrepared() {
        ((XYVideoManager) getGSYVideoManager()).setPrepared(true);
        super.onPrepared();
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        if (videoManager != null) {
            return videoManager;
        } else {
            return super.getGSYVideoManager();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves touches on the surface container unconsumed.
        if (v.getId() == com.dravator.basic.common.R.id.surface_container) {
            // surface container 不响应触摸事件
            return false;
        } else {
            return super.onTouch(v, event);
        }
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // do nothing
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        if (view != null) {
            // Only the thumbnail layout follows the requested visibility; any other view becomes
            // GONE, so asking for VISIBLE on a control still hides it.
            if (view == mThumbImageViewLayout) {
                view.setVisibility(visibility);
            } else {
                view.setVisibility(GONE);
            }

        }
    }

    public void setVideoManager(XYVideoManager videoManager) {
        this.videoManager = videoManager;
    }

    public void setIgnoreAudioLoss(boolean ignoreAudioLoss) {
        this.ignoreAudioLoss = ignoreAudioLoss;
    }

    @Override
    public void onLossTransientAudio() {
        // With the flag set, the superclass never handles transient audio-focus loss.
        if (ignoreAudioLoss) return;
        super.onLossTransientAudio();
    }
}
