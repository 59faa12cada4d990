// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer (not served): fullscreen
// and small-window handling. Fullscreen builds a second player of the same class over the activity's content
// (id full_id), hands the playback to it, and hands it back on Back or on leaving fullscreen.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.dravator.gsyplayer.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.lang.reflect.Constructor;

public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {

    public boolean mActionBar;
    public boolean mStatusBar;
    public boolean mHideKey = true;
    public boolean mShowFullAnimation = true;
    public boolean mAutoFullWithSize;
    public boolean mLockLand;
    public boolean mRotateViewAuto = true;
    public boolean mRotateWithSystem = true;
    public int mSystemUiVisibility;
    public int[] mListItemRect;
    public int[] mListItemSize;
    public View mSmallClose;
    public OnClickListener mBackFromFullScreenListener;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        GSYVideoManager.instance().initContext(getContext().getApplicationContext());
        return GSYVideoManager.instance();
    }

    @Override
    protected void releaseVideos() {
        GSYVideoManager.releaseAllVideos();
    }

    public int getFullId() {
        return GSYVideoManager.FULLSCREEN_ID;
    }

    public int getSmallId() {
        return GSYVideoManager.SMALL_ID;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public boolean isShowFullAnimation() {
        return mShowFullAnimation;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public boolean isAutoFullWithSize() {
        return mAutoFullWithSize;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public boolean isLockLand() {
        return mLockLand;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setBackFromFullScreenListener(OnClickListener listener) {
        mBackFromFullScreenListener = listener;
    }

    public boolean isLockLandByAutoFullSize() {
        boolean isLockLand = mLockLand;
        if (isAutoFullWithSize()) {
            isLockLand = getCurrentVideoHeight() <= 0 || getCurrentVideoWidth() <= 0
                    || getCurrentVideoWidth() > getCurrentVideoHeight();
        }
        return isLockLand;
    }

    protected ViewGroup getViewGroup() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity == null ? null : activity.findViewById(Window.ID_ANDROID_CONTENT);
    }

    private void removeVideo(ViewGroup vp, int id) {
        View old = vp.findViewById(id);
        if (old != null && old.getParent() != null) {
            ((ViewGroup) old.getParent()).removeView(old);
        }
    }

    /** Copies set-up, state and listeners from one player to the other. */
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mHadPlay = from.mHadPlay;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mLockLand = from.mLockLand;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mSpeed = from.mSpeed;
        to.mLooping = from.mLooping;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mOriginUrl = from.mOriginUrl;
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mMapHeadData = from.mMapHeadData;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mReleaseWhenLossAudio = from.mReleaseWhenLossAudio;
        to.mStartAfterPrepared = from.mStartAfterPrepared;
        to.mHadPrepared = from.mHadPrepared;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mIsTouchWigetFull = from.mIsTouchWigetFull;
        to.mThumbPlay = from.mThumbPlay;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mBackUpPlayingBufferState = from.mBackUpPlayingBufferState;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mCurrentState = from.mCurrentState;
        to.mRotate = from.mRotate;
        if (from.mTitleTextView != null && to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitleTextView.getText());
        }
    }

    protected GSYBaseVideoPlayer newPlayer(Context context) {
        try {
            // Tries the one-argument constructor first and falls back to (Context, Boolean) with
            // true. The library's fullscreen code looks for the (Context, Boolean) constructor
            // first.
            Constructor<? extends GSYBaseVideoPlayer> constructor = getClass().getConstructor(Context.class);
            return constructor.newInstance(context);
        } catch (Exception e) {
            try {
                Constructor<? extends GSYBaseVideoPlayer> constructor = getClass().getConstructor(Context.class, Boolean.class);
                return constructor.newInstance(context, Boolean.TRUE);
            } catch (Exception e2) {
                throw new IllegalStateException("cannot create " + getClass().getName(), e2);
            }
        }
    }

    /** Shows a fullscreen copy of this player over the activity; it takes over the playback. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        mSystemUiVisibility = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();
        CommonUtil.hideSupportActionBar(context, actionBar, statusBar);
        if (mHideKey) {
            CommonUtil.hideNavKey(context);
        }
        mActionBar = actionBar;
        mStatusBar = statusBar;
        mListItemRect = new int[2];
        mListItemSize = new int[2];
        final ViewGroup vp = getViewGroup();
        removeVideo(vp, getFullId());
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        getLocationOnScreen(mListItemRect);
        mListItemSize[0] = getWidth();
        mListItemSize[1] = getHeight();
        cancelProgressTimer();
        boolean hadNewConstructor = true;
        final GSYBaseVideoPlayer gsyVideoPlayer = newPlayer(context);
        gsyVideoPlayer.setId(getFullId());
        gsyVideoPlayer.mIfCurrentIsFullscreen = hadNewConstructor;
        gsyVideoPlayer.mVideoAllCallBack = mVideoAllCallBack;
        cloneParams(this, gsyVideoPlayer);
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundColor(Color.BLACK);
        resolveFullVideoShow(context, gsyVideoPlayer, frameLayout);
        vp.addView(frameLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        gsyVideoPlayer.addTextureView();
        gsyVideoPlayer.getGSYVideoManager().setLastListener(this);
        gsyVideoPlayer.getGSYVideoManager().setListener(gsyVideoPlayer);
        gsyVideoPlayer.setStateAndUi(mCurrentState);
        gsyVideoPlayer.startProgressTimer();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, gsyVideoPlayer);
        }
        mIfCurrentIsFullscreen = true;
        return gsyVideoPlayer;
    }

    public void resolveFullVideoShow(Context context, GSYBaseVideoPlayer gsyVideoPlayer, FrameLayout frameLayout) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        frameLayout.addView(gsyVideoPlayer, lp);
        gsyVideoPlayer.setVisibility(VISIBLE);
        gsyVideoPlayer.mBackFromFullScreenListener = v -> clearFullscreenLayout();
        if (gsyVideoPlayer.mBackButton != null) {
            gsyVideoPlayer.mBackButton.setVisibility(VISIBLE);
            gsyVideoPlayer.mBackButton.setOnClickListener(v -> clearFullscreenLayout());
        }
    }

    /** Leaves fullscreen: removes the fullscreen player and gives the playback back to this one. */
    protected void clearFullscreenLayout() {
        if (!mIfCurrentIsFullscreen) {
            return;
        }
        ViewGroup vp = getViewGroup();
        View oldF = vp.findViewById(getFullId());
        if (oldF instanceof GSYVideoPlayer) {
            ((GSYVideoPlayer) oldF).mIfCurrentIsFullscreen = false;
        }
        resolveNormalVideoShow(oldF, vp, oldF instanceof GSYVideoPlayer ? (GSYVideoPlayer) oldF : null);
    }

    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && oldF.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) oldF.getParent();
            vp.removeView(viewGroup);
        }
        mCurrentState = getGSYVideoManager().getLastState();
        if (gsyVideoPlayer != null) {
            cloneParams(gsyVideoPlayer, this);
        }
        if (mCurrentState != CURRENT_STATE_NORMAL || mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
            createNetWorkState();
        }
        getGSYVideoManager().setListener(getGSYVideoManager().lastListener());
        getGSYVideoManager().setLastListener(null);
        setStateAndUi(mCurrentState);
        addTextureView();
        mSaveChangeViewTIme = System.currentTimeMillis();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
        mIfCurrentIsFullscreen = false;
        if (mHideKey) {
            CommonUtil.showNavKey(mContext, mSystemUiVisibility);
        }
        CommonUtil.showSupportActionBar(mContext, mActionBar, mStatusBar);
        if (getFullscreenButton() != null) {
            getFullscreenButton().setImageResource(getEnlargeImageRes());
        }
    }

    /**
     * Empty here, so nothing watches the network when playback comes back from fullscreen. The
     * library's version starts a NetInfoModule and records the connection type.
     */
    protected void createNetWorkState() {
    }

    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setLastState(state);
        }
    }

    public int getEnlargeImageRes() {
        // A fixed system icon in this stub. The library returns its own enlarge drawable unless
        // another one has been set.
        return android.R.drawable.ic_menu_crop;
    }

    public int getShrinkImageRes() {
        // A fixed system icon in this stub. The library returns its own shrink drawable unless
        // another one has been set.
        return android.R.drawable.ic_menu_revert;
    }

    /** Shows a small floating copy of the player of the given size in the activity's bottom right corner. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        final ViewGroup vp = getViewGroup();
        removeVideo(vp, getSmallId());
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        GSYBaseVideoPlayer gsyVideoPlayer = newPlayer(getContext());
        gsyVideoPlayer.setId(getSmallId());
        FrameLayout.LayoutParams lpParent = new FrameLayout.LayoutParams(size.x, size.y,
                Gravity.BOTTOM | Gravity.END);
        cloneParams(this, gsyVideoPlayer);
        vp.addView(gsyVideoPlayer, lpParent);
        gsyVideoPlayer.setIsTouchWiget(false);
        gsyVideoPlayer.addTextureView();
        gsyVideoPlayer.onClickUiToggle(null);
        gsyVideoPlayer.getGSYVideoManager().setLastListener(this);
        gsyVideoPlayer.getGSYVideoManager().setListener(gsyVideoPlayer);
        gsyVideoPlayer.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterSmallWidget(mOriginUrl, mTitle, gsyVideoPlayer);
        }
        return gsyVideoPlayer;
    }

    /** Removes the small copy and gives the playback back to this player. */
    public void hideSmallVideo() {
        final ViewGroup vp = getViewGroup();
        GSYVideoPlayer gsyVideoPlayer = vp.findViewById(getSmallId());
        removeVideo(vp, getSmallId());
        mCurrentState = getGSYVideoManager().getLastState();
        if (gsyVideoPlayer != null) {
            cloneParams(gsyVideoPlayer, this);
        }
        getGSYVideoManager().setListener(getGSYVideoManager().lastListener());
        getGSYVideoManager().setLastListener(null);
        setStateAndUi(mCurrentState);
        addTextureView();
        mSaveChangeViewTIme = System.currentTimeMillis();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitSmallWidget(mOriginUrl, mTitle, this);
        }
    }

    /** The fullscreen copy of this player, or null when none shows. */
    public GSYVideoPlayer getFullWindowPlayer() {
        ViewGroup vp = getViewGroup();
        View full = vp == null ? null : vp.findViewById(getFullId());
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    /** True when the video is taller than wide. */
    public boolean isVerticalVideo() {
        int height = getCurrentVideoHeight();
        int width = getCurrentVideoWidth();
        return height > 0 && width > 0 && height > width;
    }

    /** In fullscreen with auto size, turns the activity to the video's orientation. */
    protected void checkAutoFullSizeWhenFull() {
        if (mIfCurrentIsFullscreen && isAutoFullWithSize()) {
            Activity activity = CommonUtil.scanForActivity(getContext());
            if (activity != null && getCurrentVideoWidth() > 0 && getCurrentVideoHeight() > 0) {
                activity.setRequestedOrientation(isVerticalVideo()
                        ? android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        : android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        ViewGroup vp = getViewGroup();
        if (vp != null) {
            View full = vp.findViewById(getFullId());
            if (full instanceof GSYBaseVideoPlayer) {
                return (GSYBaseVideoPlayer) full;
            }
        }
        return this;
    }
}
