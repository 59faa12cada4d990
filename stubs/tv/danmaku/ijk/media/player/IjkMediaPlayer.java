// Stands in for ijkplayer's tv.danmaku.ijk.media.player.IjkMediaPlayer (not served): an IMediaPlayer on
// android.media.MediaPlayer. Ijk options are kept (getOption) but the platform player has no use for them.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Forwards each overridden call to one android.media.MediaPlayer and wraps every listener so
 * callbacks receive this wrapper; options are only stored under a "category:name" key and never
 * reach the player, unlike ijkplayer, which hands them to its native engine.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int SDL_FCC_RV16 = 0x36315652;
    public static final int SDL_FCC_RV32 = 0x32335652;

    private final MediaPlayer player = new MediaPlayer();
    private final Map<String, Long> options = new HashMap<>();

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        try {
            options.put(category + ":" + name, Long.parseLong(value));
        } catch (NumberFormatException e) {
            // A string that is not a whole number is kept as 0 here, whereas ijkplayer passes the
            // string itself on.
            options.put(category + ":" + name, 0L);
        }
    }

    public Long getOption(int category, String name) {
        return options.get(category + ":" + name);
    }

    @Override
    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        player.setDataSource(context, uri, headers);
    }

    @Override public void prepareAsync() { player.prepareAsync(); }
    @Override public void start() { player.start(); }
    @Override public void stop() { player.stop(); }
    @Override public void pause() { player.pause(); }
    @Override public void release() { player.release(); }
    @Override public void reset() { player.reset(); }
    @Override public boolean isPlaying() { return player.isPlaying(); }
    @Override public void seekTo(long msec) { player.seekTo((int) msec); }
    @Override public long getCurrentPosition() { return player.getCurrentPosition(); }
    @Override public long getDuration() { return player.getDuration(); }
    @Override public int getVideoWidth() { return player.getVideoWidth(); }
    @Override public int getVideoHeight() { return player.getVideoHeight(); }
    @Override public void setLooping(boolean looping) { player.setLooping(looping); }
    @Override public boolean isLooping() { return player.isLooping(); }
    @Override public void setVolume(float left, float right) { player.setVolume(left, right); }
    @Override public void setSurface(Surface surface) { player.setSurface(surface); }
    @Override public void setScreenOnWhilePlaying(boolean screenOn) { player.setScreenOnWhilePlaying(screenOn); }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        player.setOnPreparedListener(listener == null ? null : mp -> listener.onPrepared(this));
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        player.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(this));
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener(listener == null ? null : (mp, p) -> listener.onBufferingUpdate(this, p));
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(listener == null ? null : mp -> listener.onSeekComplete(this));
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        // The sample aspect ratio is always 1:1 here; ijkplayer reports the stream's own.
        player.setOnVideoSizeChangedListener(listener == null ? null
                : (mp, w, h) -> listener.onVideoSizeChanged(this, w, h, 1, 1));
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        player.setOnErrorListener(listener == null ? null : (mp, what, extra) -> listener.onError(this, what, extra));
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        player.setOnInfoListener(listener == null ? null : (mp, what, extra) -> listener.onInfo(this, what, extra));
    }
}
