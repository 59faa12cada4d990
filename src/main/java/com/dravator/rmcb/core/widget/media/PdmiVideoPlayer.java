/*
 * Video player view built on StandardGSYVideoPlayer that adds a cover image, an optional title,
 * and controls that auto-hide until the user touches them. The userInteracting flag is set by a
 * seek-bar drag or a tap toggle and cleared when the UI returns to normal. While the flag is
 * false, the playing and buffering states hide the bottom bar and start button. Only
 * onSurfaceUpdated can hide the cover thumbnail, because setViewShowState refuses to. The cover
 * URL and mode are stored so fullscreen copies show the same cover.
 */
package com.dravator.rmcb.core.widget.media;

import android.content.Context;
import android.graphics.Point;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.dravator.rmcb.R;
import com.dravator.rmcb.common.utils.ImageLoader2;

import moe.codeest.enviews.ENPlayView;

public class PdmiVideoPlayer extends StandardGSYVideoPlayer {

    public ImageView coverImage;
    public String coverUrl;
    public int coverMode;

    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    public SeekBar getProgress() {
        return mProgressBar;
    }

    public TextView getTotal() {
        return mTotalTimeTextView;
    }

    public PdmiVideoPlayer(Context context) {
        super(context);
    }

    public PdmiVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rmcb_video_layout_cover2;
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // Clears the flag, so the next playback hides the controls again until the user interacts.
        userInteracting = false;
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        // While preparing, the controls are hidden whatever userInteracting says.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * Becomes true when the user drags the seek bar or taps to toggle the UI, and is reset only in
     * changeUiToNormal.
     */
    public boolean userInteracting;

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!userInteracting) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!userInteracting) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        coverImage = findViewById(R.id.thumbImage);
        setViewShowState(mTopContainer, INVISIBLE);
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            imageView.setImageResource(R.mipmap.rmcb_video_play_normal);
        }
        // Shows the thumbnail layout when the state is -1, normal or error, so the cover is on
        // screen in those states.
        if (mThumbImageViewLayout != null && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Any request to hide the thumbnail layout is dropped, so library code cannot hide the
        // cover.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Hides the cover on the first surface update while it is visible. Calling setVisibility
        // directly gets past the setViewShowState guard.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            Debuger.printfLog("Sample onSurfaceUpdated");
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        // Once playback starts, the controls go and the bottom progress bar is shown instead.
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        super.setVideoAllCallBack(videoAllCallBack);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Set before the library handles the drag, so later playing or buffering updates leave the
        // controls shown.
        userInteracting = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // In a locked fullscreen only the lock button is shown; the UI toggle and the interaction
        // flag are skipped.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        userInteracting = true;
        super.onClickUiToggle(e);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The library returns a separate player for fullscreen, and the cover is passed to it so
        // it shows the same image.
        PdmiVideoPlayer videoPlayer = (PdmiVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        videoPlayer.setCover(coverUrl, coverMode);
        return videoPlayer;
    }

    /**
     * 获得正确的UI状态，以重置错误的UI显示
     */
    @Override
    public void updateStartImage() {
        // ENPlayView animates over 500 ms; only the playing state animates to play, and every
        // other state, error included, animates to pause.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.rmcb_video_play_stop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.mipmap.rmcb_video_play_normal);
            }
        }
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        PdmiVideoPlayer videoPlayer = (PdmiVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        // The small-window copy's start button is hidden and nulled. A null fails both instanceof
        // checks, so updateStartImage then does nothing on that copy.
        videoPlayer.mStartButton.setVisibility(GONE);
        videoPlayer.mStartButton = null;
        return videoPlayer;
    }

    public void setCover(String coverUrl, int coverMode) {
        // Stored so startWindowFullscreen can pass both values on; coverMode plays no part in the
        // load here.
        this.coverUrl = coverUrl;
        this.coverMode = coverMode;
        ImageLoader2.load3(0, getContext(), coverImage, coverUrl);
    }

    /** Shows url as the cover, with placeholder until it has loaded. */
    public void loadCoverImage(String url, int placeholder) {
        this.coverUrl = url;
        // Skipped when there is no cover view. The placeholder also stays if loading fails, and
        // coverMode keeps its old value.
        if (coverImage != null) {
            Glide.with(getContext()).load(url).placeholder(placeholder).error(placeholder).into(coverImage);
        }
    }

    public ImageView getmCoverImage() {
        return coverImage;
    }

    public void setmCoverImage(ImageView mCoverImage) {
        this.coverImage = mCoverImage;
    }

    public void setTitle(String text) {
        // The top bar hidden in init is shown whenever a title is set, even an empty one.
        mTopContainer.setVisibility(View.VISIBLE);
        // Non-empty text is parsed as HTML; null or empty text is set as it is, which clears the
        // title.
        if (!TextUtils.isEmpty(text)) {
            mTitleTextView.setText(Html.fromHtml(text));
        } else {
            mTitleTextView.setText(text);
        }
    }
}
