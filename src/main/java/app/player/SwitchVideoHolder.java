/*
 * Keeps one saved SwitchVideo state and its listener in static fields so playback can move from
 * one player view to another. saveSwitch stores both from a player, applySwitchVideo copies the
 * saved state into another player, and clearSwitch signals completion to the stored listener and
 * empties both fields. applySwitchVideo passes null to cloneState when nothing has been saved.
 */
package app.player;

import com.dravator.basic.core.widget.media.SwitchVideo;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

/**
 *
 * Class: 保持SwitchVideo。
 * <p>
 */
public class SwitchVideoHolder {

    public static SwitchVideo switchVideo;

    public static GSYMediaPlayerListener switchListener;

    public static void applySwitchVideo(SwitchVideo swVideo) {
        swVideo.cloneState(switchVideo);
    }

    public static void configureSwitch(SwitchVideo swVideo,String url, boolean isCache, String title) {
        swVideo.setSwitchUrl(url);
        swVideo.setSwitchCache(isCache);
        swVideo.setSwitchTitle(title);
    }

    public static void clearSwitch() {
        if (SwitchVideoHolder.switchListener != null) {
            // The old player hears onAutoCompletion before both references are dropped.
            SwitchVideoHolder.switchListener.onAutoCompletion();
        }
        SwitchVideoHolder.switchVideo = null;
        SwitchVideoHolder.switchListener = null;
    }

    public static void saveSwitch(SwitchVideo swVideo) {
        SwitchVideoHolder.switchVideo = swVideo.saveState();
        // The same player object is stored as the listener, so clearSwitch can tell it later that
        // playback has ended.
        SwitchVideoHolder.switchListener = swVideo;
    }
}
