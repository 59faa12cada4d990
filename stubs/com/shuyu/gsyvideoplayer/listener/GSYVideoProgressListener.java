// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener (not served).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
