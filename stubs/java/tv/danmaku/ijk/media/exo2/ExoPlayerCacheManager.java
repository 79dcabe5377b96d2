// Stand-in for tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager (GSYVideoPlayer's exo2 module, not
// served by any registry here).
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

/**
 * ExoPlayer's own cache.
 */
public class ExoPlayerCacheManager implements ICacheManager {
}
