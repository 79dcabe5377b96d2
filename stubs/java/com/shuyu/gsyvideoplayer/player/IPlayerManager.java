// Stand-in for com.shuyu.gsyvideoplayer.player.IPlayerManager (GSYVideoPlayer, not served by any
// registry here).
package com.shuyu.gsyvideoplayer.player;

/**
 * A player core (IJK, system MediaPlayer, ExoPlayer). The stand-in decodes nothing, so a core is
 * only a name that PlayerFactory records.
 */
public interface IPlayerManager {
}
