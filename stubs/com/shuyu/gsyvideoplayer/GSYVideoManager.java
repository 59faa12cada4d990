// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (not served): the process-wide playback
// manager and its static pause/resume/release/back-from-fullscreen helpers.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public class GSYVideoManager extends GSYVideoBaseManager {

    public static final int SMALL_ID = com.dravator.gsyplayer.R.id.small_id;
    public static final int FULLSCREEN_ID = com.dravator.gsyplayer.R.id.full_id;

    private static GSYVideoManager videoManager;

    public GSYVideoManager() {
        init();
    }

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Leaves fullscreen if the activity shows a fullscreen player; true when Back was used for that. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        // An activity that can't be found gives false here, while the library uses the activity
        // from scanForActivity without this check and so would throw.
        if (activity == null) {
            return false;
        }
        ViewGroup vp = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View full = vp == null ? null : vp.findViewById(FULLSCREEN_ID);
        if (full != null) {
            CommonUtil.hideNavKey(context);
            if (instance().lastListener() != null) {
                instance().lastListener().onBackFullscreen();
            }
            return true;
        }
        return false;
    }

    public static void releaseAllVideos() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    public static void onPause() {
        if (instance().listener() != null) {
            instance().listener().onVideoPause();
        }
    }

    public static void onResume() {
        if (instance().listener() != null) {
            instance().listener().onVideoResume();
        }
    }

    public static void onResume(boolean seek) {
        if (instance().listener() != null) {
            instance().listener().onVideoResume(seek);
        }
    }

    public static boolean isFullState(Activity activity) {
        ViewGroup vp = activity.findViewById(Window.ID_ANDROID_CONTENT);
        return vp != null && vp.findViewById(FULLSCREEN_ID) != null;
    }
}
