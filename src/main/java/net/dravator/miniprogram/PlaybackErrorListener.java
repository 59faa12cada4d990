/*
 * Exits BaseWebFragment's full-screen mode when MediaPlayer reports an error.
 */
package net.dravator.miniprogram;

import android.media.MediaPlayer;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {

    public PlaybackErrorListener(BaseWebFragment player) {
        this.player = player;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        this.player.exitFullScreen();
        // False marks the error as unhandled, so MediaPlayer then calls its completion listener as
        // well.
        return false;
    }

    public final BaseWebFragment player;

}
