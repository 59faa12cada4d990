// Stands in for androidx.media3.common.Player (media3 is not served): the calls the app makes on a player and
// the listener it gets state changes and errors through.
package androidx.media3.common;

import android.view.SurfaceView;

public interface Player {

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /** Receives the player's events; every method has a default, as in media3. */
    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayerError(PlaybackException error) {
        }
    }

    void addListener(Listener listener);

    void setMediaItem(MediaItem mediaItem);

    void prepare();

    void play();

    void pause();

    void seekTo(long positionMs);

    void setVolume(float volume);

    /** The media's length in ms, or a negative value while it is not known. */
    long getDuration();

    long getCurrentPosition();

    /** Shows the video on the surface view (PlayerView hands on its own). */
    void setVideoSurfaceView(SurfaceView surfaceView);

    void release();
}
