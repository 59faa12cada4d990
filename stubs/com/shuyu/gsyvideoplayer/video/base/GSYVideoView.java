// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYVideoView (not served): a player view that
// renders into a TextureView inside its surface container, keeps the play state, and drives its playback through
// the manager (getGSYVideoManager(), android.media.MediaPlayer underneath), answering the manager's events and
// reporting them to the VideoAllCallBack the code registers.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the play state in mCurrentState and drives playback through getGSYVideoManager(). setUp
 * stores the URL; startPrepare registers this view as the manager's listener and calls prepare;
 * the manager's callbacks (onPrepared, onInfo, onCompletion, onError) then move the state through
 * setStateAndUi and report to mVideoAllCallBack. While this view is still the manager's listener,
 * setUp refuses a new URL until 2000 ms after mSaveChangeViewTIme. Frames are drawn into a
 * TextureView that is added to the surface_container view.
 */
public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    public Context mContext;
    public int mCurrentState = -1;
    public int mPlayPosition = -22;
    public int mRotate;
    public int mBackUpPlayingBufferState = -1;
    public long mSeekOnStart = -1;
    public long mCurrentPosition;
    public long mSaveChangeViewTIme;
    public float mSpeed = 1f;
    public boolean mStartAfterPrepared = true;
    public boolean mHadPrepared;
    public boolean mHadPlay;
    public boolean mCache;
    public boolean mLooping;
    public boolean mIfCurrentIsFullscreen;
    public boolean mReleaseWhenLossAudio = true;
    public boolean needShowWifiTip = true;
    public boolean mPauseBeforePrepared;
    public boolean mShowPauseCover;
    public boolean mSetUpLazy;
    public String mUrl;
    public String mOriginUrl;
    public String mTitle;
    public String mPlayTag = "";
    public File mCachePath;
    public Map<String, String> mMapHeadData = new HashMap<>();
    public VideoAllCallBack mVideoAllCallBack;
    public AudioManager mAudioManager;
    public ViewGroup mTextureViewContainer;
    public TextureView mTextureView;
    public Surface mSurface;

    protected final AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                onGankAudio();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                post(this::onLossAudio);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                onLossTransientAudio();
                break;
            default:
                break;
        }
    };

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    /** The player's layout; its views are found by the GSY ids (start, surface_container, ...). */
    public abstract int getLayoutId();

    public abstract void startPlayLogic();

    public abstract GSYVideoViewBridge getGSYVideoManager();

    protected abstract void setStateAndUi(int state);

    protected abstract void releaseVideos();

    public void init(Context context) {
        mContext = getActivityContext() != null ? getActivityContext() : context;
        int layoutId = getLayoutId();
        // A layout id of 0 falls back to building the controls in code in this stub, unlike the
        // library, which always inflates getLayoutId().
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
        } else {
            buildDefaultLayout(context);
        }
        mTextureViewContainer = findViewById(com.dravator.gsyplayer.R.id.surface_container);
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /** Builds the controls in code when the player has no layout resource. */
    protected void buildDefaultLayout(Context context) {
        FrameLayout container = new FrameLayout(context);
        container.setId(com.dravator.gsyplayer.R.id.surface_container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Context getActivityContext() {
        return CommonUtil.scanForActivity(getContext());
    }

    // Render: a TextureView in the surface container hands its Surface to the manager.

    protected void addTextureView() {
        if (mTextureViewContainer == null) {
            return;
        }
        if (mTextureView != null && mTextureView.getParent() == mTextureViewContainer) {
            return;
        }
        if (mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        // This stub always renders into a plain TextureView, unlike the library, which wraps the
        // render view in GSYRenderView and picks its kind from its global render type setting.
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                onSurfaceAvailable(new Surface(surfaceTexture));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                onSurfaceSizeChanged(mSurface, width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                return onSurfaceDestroyed(mSurface);
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                onSurfaceUpdated(mSurface);
            }
        });
        if (mRotate != 0) {
            mTextureView.setRotation(mRotate);
        }
        mTextureViewContainer.addView(mTextureView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
    }

    /** Keeps the current frame over the video while paused (when the pause cover is on). */
    public android.widget.ImageView mPauseCoverView;

    protected void updatePauseCover() {
        if (!mShowPauseCover || mTextureView == null || !mTextureView.isAvailable() || mTextureViewContainer == null) {
            return;
        }
        android.graphics.Bitmap frame = mTextureView.getBitmap();
        if (frame == null) {
            return;
        }
        if (mPauseCoverView == null) {
            mPauseCoverView = new android.widget.ImageView(getContext());
            mPauseCoverView.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
        }
        mPauseCoverView.setImageBitmap(frame);
        if (mPauseCoverView.getParent() == null) {
            mTextureViewContainer.addView(mPauseCoverView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    protected void releasePauseCover() {
        if (mPauseCoverView != null) {
            if (mPauseCoverView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mPauseCoverView.getParent()).removeView(mPauseCoverView);
            }
            mPauseCoverView.setImageDrawable(null);
        }
    }

    public View getRenderProxy() {
        return mTextureView;
    }

    public void onSurfaceAvailable(Surface surface) {
        mSurface = surface;
        setDisplay(surface);
    }

    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    public boolean onSurfaceDestroyed(Surface surface) {
        setDisplay(null);
        releaseSurface(surface);
        mSurface = null;
        return true;
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    protected void setDisplay(Surface surface) {
        getGSYVideoManager().setDisplay(surface);
    }

    protected void releaseSurface(Surface surface) {
        getGSYVideoManager().releaseSurface(surface);
    }

    public int getCurrentVideoWidth() {
        return getGSYVideoManager().getCurrentVideoWidth();
    }

    public int getCurrentVideoHeight() {
        return getGSYVideoManager().getCurrentVideoHeight();
    }

    public int getVideoSarNum() {
        return getGSYVideoManager().getVideoSarNum();
    }

    public int getVideoSarDen() {
        return getGSYVideoManager().getVideoSarDen();
    }

    // Set-up and playback.

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, (File) null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        return setUp(url, cacheWithPlay, cachePath, title, true);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        if (setUp(url, cacheWithPlay, cachePath, title)) {
            mMapHeadData.clear();
            if (mapHeadData != null) {
                mMapHeadData.putAll(mapHeadData);
            }
            return true;
        }
        return false;
    }

    protected boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title, boolean changeState) {
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mOriginUrl = url;
        if (isCurrentMediaListener() && (System.currentTimeMillis() - mSaveChangeViewTIme) < 2000) {
            return false;
        }
        mCurrentState = CURRENT_STATE_NORMAL;
        mUrl = url;
        mTitle = title;
        if (changeState) {
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
        return true;
    }

    /** Plays mUrl from the start: takes the manager, asks for audio focus and prepares. */
    protected void prepareVideo() {
        startPrepare();
    }

    /**
     * Unlike the library, this stub does not add the keep-screen-on flag to the activity window
     * before preparing.
     */
    protected void startPrepare() {
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            Debuger.printfLog("onStartPrepared");
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        mBackUpPlayingBufferState = -1;
        getGSYVideoManager().prepare(mUrl, mMapHeadData == null ? new HashMap<>() : mMapHeadData, mLooping, mSpeed,
                mCache, mCachePath);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    public void startAfterPrepared() {
        if (!mHadPrepared) {
            prepareVideo();
        }
        try {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            if (mSeekOnStart > 0) {
                getGSYVideoManager().seekTo(mSeekOnStart);
                mSeekOnStart = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        addTextureView();
        mHadPlay = true;
        if (mPauseBeforePrepared) {
            onVideoPause();
            mPauseBeforePrepared = false;
        }
    }

    protected boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() != null && getGSYVideoManager().listener() == this;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public boolean isShowNetConfirm() {
        return mOriginUrl != null && !mOriginUrl.startsWith("file") && !mOriginUrl.startsWith("android.resource")
                && !mOriginUrl.startsWith("/") && !CommonUtil.isWifiConnected(getContext()) && needShowWifiTip
                && !getGSYVideoManager().cachePreview(mContext.getApplicationContext(), mCachePath, mOriginUrl);
    }

    public void onLossAudio() {
        post(() -> {
            if (mReleaseWhenLossAudio) {
                releaseVideos();
            } else {
                onVideoPause();
            }
        });
    }

    public void onGankAudio() {
    }

    public void onLossTransientAudio() {
        try {
            onVideoPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Manager events (GSYMediaPlayerListener).

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mHadPrepared = true;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        if (!mStartAfterPrepared) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            onVideoPause();
            return;
        }
        startAfterPrepared();
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mSaveChangeViewTIme = 0;
        mCurrentPosition = 0;
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        mTextureView = null;
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setLastListener(null);
        }
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        releaseNetWorkState();
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
        mHadPlay = false;
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mSaveChangeViewTIme = 0;
        mCurrentPosition = 0;
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        mTextureView = null;
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setListener(null);
            getGSYVideoManager().setLastListener(null);
        }
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        releaseNetWorkState();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onComplete(mOriginUrl, mTitle, this);
        }
        mHadPlay = false;
        mHadPrepared = false;
    }

    /**
     * Empty in this stub; the library tears down its network-change listener here.
     */
    protected void releaseNetWorkState() {
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onError(int what, int extra) {
        if (what != 38 && what != -38) {
            setStateAndUi(CURRENT_STATE_ERROR);
            deleteCacheFileWhenError();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
            }
        }
    }

    /**
     * Empty in this stub, unlike the library, which clears the cached file for the URL and sets
     * mUrl back to mOriginUrl after an error.
     */
    protected void deleteCacheFileWhenError() {
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            mBackUpPlayingBufferState = mCurrentState;
            if (mHadPlay && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState > 0) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mBackUpPlayingBufferState != -1) {
                if (mBackUpPlayingBufferState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    mBackUpPlayingBufferState = CURRENT_STATE_PLAYING;
                }
                if (mHadPlay && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState > 0) {
                    setStateAndUi(mBackUpPlayingBufferState);
                }
                mBackUpPlayingBufferState = -1;
            }
        }
    }

    @Override
    public void onVideoSizeChanged() {
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        }
        try {
            if (getGSYVideoManager() != null && getGSYVideoManager().isPlaying()) {
                setStateAndUi(CURRENT_STATE_PAUSE);
                mCurrentPosition = getGSYVideoManager().getCurrentPosition();
                getGSYVideoManager().pause();
                updatePauseCover();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    @Override
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            try {
                if (mCurrentPosition >= 0 && getGSYVideoManager() != null) {
                    if (seek) {
                        getGSYVideoManager().seekTo(mCurrentPosition);
                    }
                    getGSYVideoManager().start();
                    releasePauseCover();
                    setStateAndUi(CURRENT_STATE_PLAYING);
                    if (mAudioManager != null && !mReleaseWhenLossAudio) {
                        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    }
                    mCurrentPosition = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackFullscreen() {
    }

    public long getCurrentPositionWhenPlaying() {
        long position = 0;
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            try {
                position = getGSYVideoManager().getCurrentPosition();
            } catch (Exception e) {
                return position;
            }
        }
        if (position == 0 && mCurrentPosition > 0) {
            return mCurrentPosition;
        }
        return position;
    }

    public long getDuration() {
        try {
            return getGSYVideoManager().getDuration();
        } catch (Exception e) {
            return 0;
        }
    }

    public void seekTo(long position) {
        try {
            if (getGSYVideoManager() != null && position > 0) {
                getGSYVideoManager().seekTo(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        mSaveChangeViewTIme = 0;
        if (isCurrentMediaListener() && (System.currentTimeMillis() - mSaveChangeViewTIme) > 2000) {
            releaseVideos();
        }
        mHadPlay = false;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public long getSeekOnStart() {
        return mSeekOnStart;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        getGSYVideoManager().setSpeed(speed);
    }

    public boolean isReleaseWhenLossAudio() {
        return mReleaseWhenLossAudio;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        mStartAfterPrepared = startAfterPrepared;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
    }

    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getOriginUrl() {
        return mOriginUrl;
    }

    public Map<String, String> getMapHeadData() {
        return mMapHeadData;
    }

    public void setMapHeadData(Map<String, String> mapHeadData) {
        if (mapHeadData != null) {
            mMapHeadData = mapHeadData;
        }
    }
}
