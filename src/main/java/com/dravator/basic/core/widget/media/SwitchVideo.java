package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;

/**
 * List video player whose playback can be handed to another screen and back: saveState copies
 * what this player holds into a detached player, cloneState copies such a saved state into this
 * one, and resumeSurface shows the shared playback in this view again.
 */
public class SwitchVideo extends XYVideoPlayer {

    public String switchUrl;
    public boolean switchCache;
    public String switchTitle;

    public SwitchVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchVideo(Context context) {
        super(context);
    }

    public void setSwitchUrl(String url) {
        switchUrl = url;
    }

    public void setSwitchCache(boolean cache) {
        switchCache = cache;
    }

    public void setSwitchTitle(String title) {
        switchTitle = title;
    }

    public SwitchVideo saveState() {
        SwitchVideo saved = new SwitchVideo(getContext());
        copyState(this, saved);
        return saved;
    }

    public void cloneState(SwitchVideo saved) {
        copyState(saved, this);
    }

    /**
     * Takes the playback back from whichever view showed it: this view becomes the manager's
     * listener, gets a new surface, and its controls follow the current state.
     */
    public void resumeSurface() {
        getGSYVideoManager().setListener(this);
        addTextureView();
        setStateAndUi(mCurrentState);
    }

    private static void copyState(SwitchVideo from, SwitchVideo to) {
        to.switchUrl = from.switchUrl;
        to.switchCache = from.switchCache;
        to.switchTitle = from.switchTitle;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mMapHeadData = from.mMapHeadData;
        to.mLooping = from.mLooping;
        to.mSpeed = from.mSpeed;
        to.mHadPlay = from.mHadPlay;
        to.mHadPrepared = from.mHadPrepared;
        to.mCurrentState = from.mCurrentState;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
    }
}
