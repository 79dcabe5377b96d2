// Stand-in for com.shuyu.gsyvideoplayer.player.IjkPlayerManager (GSYVideoPlayer, not served by any
// registry here).
package com.shuyu.gsyvideoplayer.player;

/**
 * The IJK player core.
 */
public class IjkPlayerManager implements IPlayerManager {

    private static int logLevel;

    /**
     * @param logLevel one of IjkMediaPlayer.IJK_LOG_*
     */
    public static void setLogLevel(int logLevel) {
        IjkPlayerManager.logLevel = logLevel;
    }
}
