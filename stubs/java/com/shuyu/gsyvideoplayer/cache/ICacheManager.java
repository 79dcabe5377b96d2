// Stand-in for com.shuyu.gsyvideoplayer.cache.ICacheManager (GSYVideoPlayer, not served by any
// registry here).
package com.shuyu.gsyvideoplayer.cache;

/**
 * A way of caching what is played. The stand-in loads nothing, so a cache manager is only a name
 * that CacheFactory records.
 */
public interface ICacheManager {
}
