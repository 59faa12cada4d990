// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.cache.CacheFactory (not served): which cache manager
// class the playback manager uses.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {

    private static Class<? extends ICacheManager> sCacheManager;

    public static void setCacheManager(Class<? extends ICacheManager> cacheManager) {
        sCacheManager = cacheManager;
    }

    public static ICacheManager getCacheManager() {
        if (sCacheManager == null) {
            sCacheManager = ProxyCacheManager.class;
        }
        try {
            return sCacheManager.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create " + sCacheManager, e);
        }
    }
}
