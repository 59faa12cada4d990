// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener (not served): told the
// picture a render view shot.
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
