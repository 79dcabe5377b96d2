// Stand-in for com.shuyu.gsyvideoplayer.cache.ProxyCacheManager (GSYVideoPlayer, not served by any
// registry here).
package com.shuyu.gsyvideoplayer.cache;

/**
 * Caching through a local proxy server.
 */
public class ProxyCacheManager implements ICacheManager {
}
