// Stand-in for com.shuyu.gsyvideoplayer.cache.CacheFactory (GSYVideoPlayer, not served by any
// registry here).
package com.shuyu.gsyvideoplayer.cache;

/**
 * Which cache manager the players use; the last one set wins.
 */
public class CacheFactory {

    private static Class<? extends ICacheManager> sCacheManager;

    public static void setCacheManager(Class<? extends ICacheManager> cacheManager) {
        sCacheManager = cacheManager;
    }
}
