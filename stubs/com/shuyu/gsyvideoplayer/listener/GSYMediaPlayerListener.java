// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener (not served): what the
// playback manager reports to the player view that owns the playback.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();
    void onAutoCompletion();
    void onCompletion();
    void onBufferingUpdate(int percent);
    void onSeekComplete();
    void onError(int what, int extra);
    void onInfo(int what, int extra);
    void onVideoSizeChanged();
    void onBackFullscreen();
    void onVideoPause();
    void onVideoResume();
    void onVideoResume(boolean seek);
}
