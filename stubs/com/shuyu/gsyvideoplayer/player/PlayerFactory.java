// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.PlayerFactory (not served): which engine class
// the manager builds for the next playback.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<? extends IPlayerManager> sPlayerManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayerManager = playManager;
    }

    public static IPlayerManager getPlayManager() {
        if (sPlayerManager == null) {
            sPlayerManager = SystemPlayerManager.class;
        }
        try {
            return sPlayerManager.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create " + sPlayerManager, e);
        }
    }
}
