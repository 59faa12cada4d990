/*
 * Player variant that keeps a thumbnail over the video surface and hides the top bar, start and
 * back buttons. The thumbnail fades out when playback shows and returns on error. Play tap
 * toggling and the progress timer are disabled. A horizontal drag that qualifies as a seek is
 * blocked, and the mobile-data confirmation is switched off by making isShowNetConfirm return
 * false.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.dravator.basic.common.R;

import app.player.XYVideoManager;

public class CoverVideoPlayer extends BaseVideoPlayer {

    public ImageView thumbImage;
    public RelativeLayout surfaceContainer;

    public CoverVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        mThumbImageViewLayout.setVisibility(VISIBLE);
    }

    /**
     * The base playing UI is not called. A visible thumbnail fades from 1 to 0.2 alpha over 500 ms
     * with acceleration, then is set invisible and its animation cleared; because only a visible
     * thumbnail is animated, repeated calls do not restart the fade.
     */
    @Override
    public void changeUiToPlayingShow() {
        if (mThumbImageViewLayout.getVisibility() == VISIBLE) {
            Animation animation = new AlphaAnimation(1f, 0.2f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(500);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mThumbImageViewLayout.setVisibility(INVISIBLE);
                    mThumbImageViewLayout.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mThumbImageViewLayout.startAnimation(animation);
        }
    }

    /**
     * Left empty so no preparing UI is shown.
     */
    @Override
    public void changeUiToPreparingShow() {
    }

    /**
     * Once prepared, hiding widgets is skipped entirely.
     */
    @Override
    public void hideAllWidget() {
        if (isPrepared) {
            return;
        }
        super.hideAllWidget();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_cover_video;
    }

    public RelativeLayout getSurface_container() {
        return surfaceContainer;
    }

    public ImageView getThumbImage() {
        return thumbImage;
    }

    /**
     * Widgets are hidden after the base init has inflated them; the thumbnail is shown for state
     * -1, normal or error.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        mTopContainer.setVisibility(GONE);
        mStartButton.setVisibility(GONE);
        mBackButton.setVisibility(GONE);
        thumbImage = findViewById(R.id.thumbImage);
        surfaceContainer = findViewById(R.id.surface_container);
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public void startPrepare() {
        super.startPrepare();
        // Tagging after the base prepare gives the manager the fixed tag "coverVideo" for this
        // player.
        getGSYVideoManager().setPlayTag("coverVideo");
    }

    @Override
    public boolean isShowNetConfirm() {
        // With this false, startPlayLogic and clickStartIcon never divert to the Wi-Fi overlay.
        return false;
    }


    @Override
    public void onPrepared() {
        // Marks the shared manager as prepared.
        super.onPrepared();
        XYVideoManager.getInstance().setPrepared(true);
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {

    }

    @Override
    public void startProgressTimer() {

    }

    @Override
    public void touchSurfaceMove(float deltaX, float deltaY, float y) {
        if (!mChangePosition) {
            super.touchSurfaceMove(deltaX, deltaY, y);
        }
    }

    /**
     * A horizontal move past mThreshold that began farther than mSeekEndOffset from the right edge
     * sets mChangePosition, after which touchSurfaceMove and touchSurfaceUp skip the base
     * handling, so the drag never seeks; other moves go to the base logic.
     */
    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            int screenWidth = CommonUtil.getScreenWidth(getContext());
            if (absDeltaX >= mThreshold && Math.abs(screenWidth - mDownX) > mSeekEndOffset) {
                mChangePosition = true;
                mDownPosition = getCurrentPositionWhenPlaying();
            } else {
                super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
            }
        }
    }


    @Override
    public void touchSurfaceUp() {
        if (!mChangePosition) {
            super.touchSurfaceUp();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches on the surface container are not consumed here.
        if (v.getId() == R.id.surface_container) {
            return false;
        }
        return super.onTouch(v, event);
    }

    /**
     * thumbImage is looked up in init, so this must run after init.
     */
    public void loadCover(Context context, String url) {
        Glide.with(context).load(url).into(thumbImage);
    }

    /**
     * Every view except the thumbnail layout is forced to GONE, whatever visibility is requested.
     */
    @Override
    public void setViewShowState(View view, int visibility) {

        if (view != null) {
            if (view == mThumbImageViewLayout) {
                view.setVisibility(visibility);
            } else {
                view.setVisibility(GONE);
            }
        }
    }
}
