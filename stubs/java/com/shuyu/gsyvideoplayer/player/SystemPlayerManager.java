// Stand-in for com.shuyu.gsyvideoplayer.player.SystemPlayerManager (GSYVideoPlayer, not served by
// any registry here).
package com.shuyu.gsyvideoplayer.player;

/**
 * The system MediaPlayer core.
 */
public class SystemPlayerManager implements IPlayerManager {
}
