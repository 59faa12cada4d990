// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder (not served): collects
// a player's set-up and applies it to a player in build().
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.Map;

public class GSYVideoOptionBuilder {
    protected int mPlayPosition = -22;
    protected int mDismissControlTime = 2500;
    protected long mSeekOnStart = -1;
    protected float mSpeed = 1f;
    protected boolean mHideKey = true;
    protected boolean mShowFullAnimation = true;
    protected boolean mAutoFullWithSize;
    protected boolean mNeedShowWifiTip = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mLooping;
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mShowPauseCover = true;
    /**
     * No setter fills this field and build() never passes it on in this stub, so it stays true,
     * unlike the library, whose builder has setRotateWithSystem and hands the value to the player.
     */
    protected boolean mRotateWithSystem = true;
    protected boolean mCacheWithPlay;
    protected boolean mNeedLockFull;
    protected boolean mThumbPlay;
    /**
     * This field is never set or read in this stub, unlike the library, where setSounchTouch fills
     * it and build() passes it to the player's setSpeed along with the speed.
     */
    protected boolean mSounchTouch;
    protected boolean mSetUpLazy;
    protected boolean mStartAfterPrepared = true;
    protected boolean mReleaseWhenLossAudio = true;
    protected String mPlayTag = "";
    protected String mUrl;
    protected String mVideoTitle;
    protected File mCachePath;
    protected Map<String, String> mMapHeadData;
    protected View mThumbImageView;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    public GSYVideoOptionBuilder setUrl(String url) { mUrl = url; return this; }
    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) { mVideoTitle = videoTitle; return this; }
    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) { mCacheWithPlay = cacheWithPlay; return this; }
    public GSYVideoOptionBuilder setCachePath(File cachePath) { mCachePath = cachePath; return this; }
    public GSYVideoOptionBuilder setMapHeadData(Map<String, String> mapHeadData) { mMapHeadData = mapHeadData; return this; }
    public GSYVideoOptionBuilder setPlayTag(String playTag) { mPlayTag = playTag; return this; }
    public GSYVideoOptionBuilder setPlayPosition(int playPosition) { mPlayPosition = playPosition; return this; }
    public GSYVideoOptionBuilder setThumbImageView(View view) { mThumbImageView = view; return this; }
    public GSYVideoOptionBuilder setThumbPlay(boolean thumbPlay) { mThumbPlay = thumbPlay; return this; }
    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) { mNeedLockFull = needLockFull; return this; }
    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; return this; }
    public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener listener) { mGSYVideoProgressListener = listener; return this; }
    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) { mIsTouchWiget = isTouchWiget; return this; }
    public GSYVideoOptionBuilder setIsTouchWigetFull(boolean isTouchWigetFull) { mIsTouchWigetFull = isTouchWigetFull; return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) { mShowFullAnimation = showFullAnimation; return this; }
    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) { mAutoFullWithSize = autoFullWithSize; return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) { mRotateViewAuto = rotateViewAuto; return this; }
    public GSYVideoOptionBuilder setLockLand(boolean lockLand) { mLockLand = lockLand; return this; }
    public GSYVideoOptionBuilder setLooping(boolean looping) { mLooping = looping; return this; }
    public GSYVideoOptionBuilder setSpeed(float speed) { mSpeed = speed; return this; }
    public GSYVideoOptionBuilder setSeekOnStart(long seekOnStart) { mSeekOnStart = seekOnStart; return this; }
    public GSYVideoOptionBuilder setDismissControlTime(int dismissControlTime) { mDismissControlTime = dismissControlTime; return this; }
    public GSYVideoOptionBuilder setShowPauseCover(boolean showPauseCover) { mShowPauseCover = showPauseCover; return this; }
    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) { mNeedShowWifiTip = needShowWifiTip; return this; }
    public GSYVideoOptionBuilder setSetUpLazy(boolean setUpLazy) { mSetUpLazy = setUpLazy; return this; }
    public GSYVideoOptionBuilder setStartAfterPrepared(boolean startAfterPrepared) { mStartAfterPrepared = startAfterPrepared; return this; }
    public GSYVideoOptionBuilder setReleaseWhenLossAudio(boolean releaseWhenLossAudio) { mReleaseWhenLossAudio = releaseWhenLossAudio; return this; }
    public GSYVideoOptionBuilder setHideKey(boolean hideKey) { mHideKey = hideKey; return this; }

    /** Applies the collected set-up to the player. */
    public void build(GSYBaseVideoPlayer gsyVideoPlayer) {
        gsyVideoPlayer.mHideKey = mHideKey;
        gsyVideoPlayer.setPlayTag(mPlayTag);
        gsyVideoPlayer.setPlayPosition(mPlayPosition);
        gsyVideoPlayer.setThumbPlay(mThumbPlay);
        if (mThumbImageView != null) {
            gsyVideoPlayer.setThumbImageView(mThumbImageView);
        }
        gsyVideoPlayer.setNeedLockFull(mNeedLockFull);
        gsyVideoPlayer.setVideoAllCallBack(mVideoAllCallBack);
        gsyVideoPlayer.setGSYVideoProgressListener(mGSYVideoProgressListener);
        gsyVideoPlayer.setIsTouchWiget(mIsTouchWiget);
        gsyVideoPlayer.setIsTouchWigetFull(mIsTouchWigetFull);
        gsyVideoPlayer.setShowFullAnimation(mShowFullAnimation);
        gsyVideoPlayer.setAutoFullWithSize(mAutoFullWithSize);
        gsyVideoPlayer.setRotateViewAuto(mRotateViewAuto);
        gsyVideoPlayer.setLockLand(mLockLand);
        gsyVideoPlayer.setSeekOnStart(mSeekOnStart);
        gsyVideoPlayer.setDismissControlTime(mDismissControlTime);
        gsyVideoPlayer.setShowPauseCover(mShowPauseCover);
        gsyVideoPlayer.setNeedShowWifiTip(mNeedShowWifiTip);
        gsyVideoPlayer.setStartAfterPrepared(mStartAfterPrepared);
        gsyVideoPlayer.setReleaseWhenLossAudio(mReleaseWhenLossAudio);
        gsyVideoPlayer.setLooping(mLooping);
        // This stub writes the speed field directly, while the library's build() calls the
        // player's setSpeed with the speed and the sound-touch flag.
        gsyVideoPlayer.mSpeed = mSpeed;
        if (mSetUpLazy && gsyVideoPlayer instanceof GSYVideoPlayer) {
            ((GSYVideoPlayer) gsyVideoPlayer).setUpLazy(mUrl, mCacheWithPlay, mCachePath, mMapHeadData, mVideoTitle);
        } else {
            gsyVideoPlayer.setUp(mUrl, mCacheWithPlay, mCachePath, mMapHeadData, mVideoTitle);
        }
    }
}
