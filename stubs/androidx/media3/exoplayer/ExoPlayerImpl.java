// Stands in for media3's ExoPlayer implementation (media3 is not served): plays one MediaItem through
// android.media.MediaPlayer and reports its states (buffering, ready, ended) and errors to the listeners.
package androidx.media3.exoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;

import java.util.concurrent.CopyOnWriteArrayList;

final class ExoPlayerImpl implements ExoPlayer, SurfaceHolder.Callback {

    /** media3's C.TIME_UNSET: a length not known yet. */
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Context context;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaItem mediaItem;
    private MediaPlayer mediaPlayer;
    private SurfaceView surfaceView;
    private int state = STATE_IDLE;
    private boolean prepared;
    private boolean playWhenReady;
    private long pendingSeekMs;
    private float volume = 1f;

    ExoPlayerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public void prepare() {
        if (mediaItem == null) {
            return;
        }
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            mp.setVolume(volume, volume);
            if (pendingSeekMs > 0) {
                mp.seekTo((int) pendingSeekMs);
            }
            if (playWhenReady) {
                mp.start();
            }
            setState(STATE_READY);
        });
        mediaPlayer.setOnCompletionListener(mp -> setState(STATE_ENDED));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            // Every MediaPlayer error is reported with ERROR_CODE_UNSPECIFIED, with its what and
            // extra codes only in the message, where media3 gives a specific error code.
            reportError(new PlaybackException("MediaPlayer error " + what + "/" + extra, null,
                    PlaybackException.ERROR_CODE_UNSPECIFIED));
            return true;
        });
        try {
            mediaPlayer.setDataSource(context, mediaItem.localConfiguration.uri);
            if (surfaceView != null && surfaceView.getHolder().getSurface().isValid()) {
                mediaPlayer.setDisplay(surfaceView.getHolder());
            }
            setState(STATE_BUFFERING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            reportError(new PlaybackException("cannot open " + mediaItem.localConfiguration.uri, e,
                    PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
        }
    }

    @Override
    public void play() {
        playWhenReady = true;
        if (prepared) {
            mediaPlayer.start();
            // MediaPlayer starts a completed clip again from its beginning, so play() after the
            // end replays and goes back to READY here; media3 stays ENDED until a seek.
            if (state == STATE_ENDED) {
                setState(STATE_READY);
            }
        }
    }

    @Override
    public void pause() {
        playWhenReady = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void seekTo(long positionMs) {
        pendingSeekMs = positionMs;
        if (prepared) {
            mediaPlayer.seekTo((int) positionMs);
        }
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : TIME_UNSET;
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : pendingSeekMs;
    }

    @Override
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        if (this.surfaceView != null) {
            this.surfaceView.getHolder().removeCallback(this);
        }
        this.surfaceView = surfaceView;
        if (surfaceView != null) {
            surfaceView.getHolder().addCallback(this);
            if (mediaPlayer != null && surfaceView.getHolder().getSurface().isValid()) {
                mediaPlayer.setDisplay(surfaceView.getHolder());
            }
        }
    }

    @Override
    public void release() {
        setVideoSurfaceView(null);
        releasePlayer();
        listeners.clear();
        state = STATE_IDLE;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (Listener listener : listeners) {
            listener.onPlaybackStateChanged(newState);
        }
    }

    private void reportError(PlaybackException error) {
        releasePlayer();
        // The state drops to IDLE without onPlaybackStateChanged being called, where media3 also
        // tells its listeners of the change to STATE_IDLE.
        state = STATE_IDLE;
        for (Listener listener : listeners) {
            listener.onPlayerError(error);
        }
    }
}
