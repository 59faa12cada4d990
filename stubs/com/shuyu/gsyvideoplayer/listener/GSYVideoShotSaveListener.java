// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener (not served): told
// whether a render view saved its current picture to the file.
package com.shuyu.gsyvideoplayer.listener;

import java.io.File;

public interface GSYVideoShotSaveListener {
    void result(boolean success, File file);
}
