// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer (not served): the player
// whose start logic prepares the set-up URL (and plays it when prepared).
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

import java.io.File;
import java.util.Map;

/**
 * Lazy set-up stores the URL, cache and headers but puts the placeholder "waiting" in mUrl;
 * prepareVideo then runs the full setUp first, so startPlayLogic plays the stored URL rather than
 * the placeholder.
 */
public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void startPlayLogic() {
        prepareVideo();
        startDismissControlViewTimer();
    }

    /** Sets up without touching the manager until play starts (for list items). */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mOriginUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mSetUpLazy = true;
        mTitle = title;
        mMapHeadData.clear();
        if (mapHeadData != null) {
            mMapHeadData.putAll(mapHeadData);
        }
        if (isCurrentMediaListener() && (System.currentTimeMillis() - mSaveChangeViewTIme) < 2000) {
            return false;
        }
        mUrl = "waiting";
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    @Override
    protected void prepareVideo() {
        if (mSetUpLazy) {
            super.setUp(mOriginUrl, mCache, mCachePath, mMapHeadData, mTitle);
        }
        super.prepareVideo();
    }
}
