// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.SystemPlayerManager (not served): an engine on
// android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import java.util.Map;

public class SystemPlayerManager implements IPlayerManager {

    protected MediaPlayer mediaPlayer;
    protected int bufferedPercentage;
    protected boolean prepared;

    @Override
    public void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping, float speed,
                                final Listener listener) throws Exception {
        release();
        mediaPlayer = new MediaPlayer();
        prepared = false;
        bufferedPercentage = 0;
        mediaPlayer.setLooping(looping);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (speed != 1f) {
                setSpeed(speed);
            }
            listener.onPrepared();
        });
        mediaPlayer.setOnCompletionListener(mp -> listener.onCompletion());
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            bufferedPercentage = percent;
            listener.onBufferingUpdate(percent);
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> listener.onSeekComplete());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            listener.onError(what, extra);
            return true;
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            listener.onInfo(what, extra);
            return false;
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> listener.onVideoSizeChanged(width, height));
        if (url.startsWith("/") || url.startsWith("file:") || url.startsWith("content:") || url.startsWith("android.resource:")) {
            mediaPlayer.setDataSource(context, url.startsWith("/") ? Uri.fromFile(new java.io.File(url)) : Uri.parse(url));
        } else {
            mediaPlayer.setDataSource(context, Uri.parse(url), headers);
        }
        mediaPlayer.prepareAsync();
    }

    @Override
    public void showDisplay(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface != null && surface.isValid() ? surface : null);
        }
    }

    @Override
    public void setNeedMute(boolean needMute) {
        if (mediaPlayer != null) {
            float volume = needMute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (mediaPlayer != null && prepared && Build.VERSION.SDK_INT >= 23) {
            try {
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                params.setSpeed(speed);
                mediaPlayer.setPlaybackParams(params);
            } catch (Exception ignored) {
                // the source does not support changing speed
            }
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) time);
        }
    }

    @Override
    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer != null ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer != null ? mediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public int getVideoSarNum() {
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }
}
