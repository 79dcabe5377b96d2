// Stand-in for com.shuyu.gsyvideoplayer.player.PlayerFactory (GSYVideoPlayer, not served by any
// registry here).
package com.shuyu.gsyvideoplayer.player;

/**
 * Which player core the players use; the last one set wins.
 */
public class PlayerFactory {

    private static Class<? extends IPlayerManager> sPlayerManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayerManager = playManager;
    }
}
