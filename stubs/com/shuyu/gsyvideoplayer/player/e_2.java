// Stands in for GSYVideoPlayer's PlayerFactory under its R8 name com.shuyu.gsyvideoplayer.player.e_2
// (a = getPlayManager, b = setPlayManager); hands on to PlayerFactory.
package com.shuyu.gsyvideoplayer.player;

public class e_2 {
    public static IPlayerManager a() {
        return PlayerFactory.getPlayManager();
    }

    public static void b(Class<? extends IPlayerManager> playManager) {
        PlayerFactory.setPlayManager(playManager);
    }
}
