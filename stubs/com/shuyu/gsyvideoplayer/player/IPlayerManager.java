// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.IPlayerManager (not served): one playback engine
// the manager drives. The stand-in's engines play through android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

import java.util.Map;

public interface IPlayerManager {

    /** Receives the engine's events (prepared, completion, buffering, seek, error, info, size). */
    interface Listener {
        void onPrepared();
        void onCompletion();
        void onBufferingUpdate(int percent);
        void onSeekComplete();
        void onError(int what, int extra);
        void onInfo(int what, int extra);
        void onVideoSizeChanged(int width, int height);
    }

    void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping, float speed,
                         Listener listener) throws Exception;

    void showDisplay(Surface surface);

    void setNeedMute(boolean needMute);

    void setSpeed(float speed);

    void start();

    void pause();

    void stop();

    void release();

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void seekTo(long time);

    int getBufferedPercentage();

    int getVideoWidth();

    int getVideoHeight();

    int getVideoSarNum();

    int getVideoSarDen();
}
