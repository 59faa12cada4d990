// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge (not served): what a
// player view asks of the playback manager.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.io.File;
import java.util.Map;

/**
 * Declares what a player view calls on its playback manager: listeners, play tag, preparing,
 * surface, transport controls, seeking, video size and caching.
 */
public interface GSYVideoViewBridge {
    GSYMediaPlayerListener listener();
    GSYMediaPlayerListener lastListener();
    void setListener(GSYMediaPlayerListener listener);
    void setLastListener(GSYMediaPlayerListener lastListener);
    String getPlayTag();
    void setPlayTag(String playTag);
    int getPlayPosition();
    void setPlayPosition(int playPosition);
    void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath);
    void releaseMediaPlayer();
    void setDisplay(Surface surface);
    void releaseSurface(Surface surface);
    void setSpeed(float speed);
    void setNeedMute(boolean needMute);
    void start();
    void stop();
    void pause();
    void seekTo(long time);
    boolean isPlaying();
    long getCurrentPosition();
    long getDuration();
    int getBufferedPercentage();
    int getCurrentVideoWidth();
    int getCurrentVideoHeight();
    int getVideoSarNum();
    int getVideoSarDen();
    int getLastState();
    void setLastState(int lastState);
    boolean isCacheFile();
    boolean cachePreview(Context context, File cacheDir, String url);
}
