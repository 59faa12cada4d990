/*
 * Handles playback completion for the fragment's current player. When a stream finishes on its
 * own, it first leaves fullscreen if the player is in it, then stops non-audio playback through
 * XYVideoManager.
 */
package app.rft;

import app.player.XYVideoManager;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class PlaybackCallback extends GSYSampleCallBack {
    private final RftAywFragment fragment;

    public PlaybackCallback(RftAywFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        if (fragment.player.isIfCurrentIsFullscreen()) {
            fragment.player.onBackFullscreen();
        }
        XYVideoManager.stopNonAudioPlayback();
    }
}
