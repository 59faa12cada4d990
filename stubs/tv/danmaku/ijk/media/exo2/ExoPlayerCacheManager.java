// Stands in for GSYVideoPlayer's tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager (not served): the same file
// cache as the default manager.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;

public class ExoPlayerCacheManager extends ProxyCacheManager {
}
