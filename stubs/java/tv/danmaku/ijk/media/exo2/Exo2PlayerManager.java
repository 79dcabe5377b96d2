// Stand-in for tv.danmaku.ijk.media.exo2.Exo2PlayerManager (GSYVideoPlayer's exo2 module, not served
// by any registry here).
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

/**
 * The ExoPlayer core.
 */
public class Exo2PlayerManager implements IPlayerManager {
}
