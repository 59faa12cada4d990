// Stands in for GSYVideoManager's statics under their R8 name com.shuyu.gsyvideoplayer.c_2 (not served):
// r = instance, s = onPause, t = onResume, u = releaseAllVideos, q = backFromWindowFull. Hands on to GSYVideoManager.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class c_2 {
    public static GSYVideoManager r() {
        return GSYVideoManager.instance();
    }

    public static void s() {
        GSYVideoManager.onPause();
    }

    public static void t() {
        GSYVideoManager.onResume();
    }

    public static void u() {
        GSYVideoManager.releaseAllVideos();
    }

    public static boolean q(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }
}
