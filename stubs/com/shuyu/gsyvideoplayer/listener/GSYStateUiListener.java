// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.GSYStateUiListener (not served): told each
// play state the player's UI changes to.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
