package vrplayer;

import android.view.Surface;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The VR screen's player: one ijk media player and the state it is in, so that each call only
 * acts in the states where the player allows it (prepare from idle or stopped, start from
 * prepared or paused, pause while started, stop while started or paused). Once prepared it starts
 * playing and then tells the prepared listener. The surface the VR view hands over is kept and
 * given to every player created after it.
 */
public class VideoPlayer implements IMediaPlayer.OnPreparedListener {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;

    public int state = STATE_IDLE;

    private IMediaPlayer mediaPlayer;
    private IMediaPlayer.OnPreparedListener preparedListener;
    private Surface surface;

    public void create() {
        state = STATE_IDLE;
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void setDataSource(String url) {
        if (mediaPlayer == null) {
            return;
        }
        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void prepare() {
        if (mediaPlayer == null) {
            return;
        }
        if (state == STATE_IDLE || state == STATE_STOPPED) {
            mediaPlayer.prepareAsync();
            state = STATE_PREPARING;
        }
    }

    public void start() {
        if (mediaPlayer == null) {
            return;
        }
        if (state == STATE_PREPARED || state == STATE_PAUSED) {
            mediaPlayer.start();
            state = STATE_STARTED;
        }
    }

    public void pause() {
        if (mediaPlayer == null) {
            return;
        }
        if (state == STATE_STARTED) {
            mediaPlayer.pause();
            state = STATE_PAUSED;
        }
    }

    public void stop() {
        if (mediaPlayer == null) {
            return;
        }
        if (state == STATE_STARTED || state == STATE_PAUSED) {
            mediaPlayer.stop();
            state = STATE_STOPPED;
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && state == STATE_STARTED && mediaPlayer.isPlaying();
    }

    public void release() {
        stop();
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        state = STATE_PREPARED;
        start();
        if (preparedListener != null) {
            preparedListener.onPrepared(mp);
        }
    }
}
