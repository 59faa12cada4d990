/*
 * Exits BaseWebFragment's full-screen mode when MediaPlayer reports that playback reached its end.
 */
package net.dravator.miniprogram;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public PlaybackCompletionListener(BaseWebFragment player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        this.player.exitFullScreen();
    }

    public final BaseWebFragment player;

}
