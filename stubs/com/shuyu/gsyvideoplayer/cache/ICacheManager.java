// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.cache.ICacheManager (not served): how a playback URL
// is cached while it plays.
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

import java.io.File;

public interface ICacheManager {
    /** The address the engine should open for url: a cached local file if there is one, else url. */
    String playUrl(Context context, File cachePath, String url);

    /** True when url is already in the cache. */
    boolean hadCached(Context context, File cachePath, String url);
}
