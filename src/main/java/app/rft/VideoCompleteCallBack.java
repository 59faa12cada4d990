/*
 * Completion callback for the fragment's player. When playback ends on its own, it clears the
 * fragment's remembered URL, leaves fullscreen if active, and stops in-app video playback.
 */
package app.rft;

import app.player.XYVideoManager;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class VideoCompleteCallBack extends GSYSampleCallBack {

    private final RftEedsFragment fragment;

    public VideoCompleteCallBack(RftEedsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        fragment.playUrl = null;
        if (fragment.tvPlayer.isIfCurrentIsFullscreen()) {
            fragment.tvPlayer.onBackFullscreen();
        }
        XYVideoManager.stopNonAudioPlayback();
    }
}
