// Stands in for GSYVideoPlayer's default cache manager com.shuyu.gsyvideoplayer.cache.ProxyCacheManager (not served): plays a fully cached file under the cache
// folder when one exists (named by the URL's hash), otherwise the URL itself.
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

import java.io.File;

public class ProxyCacheManager implements ICacheManager {

    protected File cacheFile(Context context, File cachePath, String url) {
        File dir = cachePath != null ? cachePath : new File(context.getCacheDir(), "video-cache");
        return new File(dir, Integer.toHexString(url.hashCode()));
    }

    @Override
    public String playUrl(Context context, File cachePath, String url) {
        if (url == null || !url.startsWith("http")) {
            return url;
        }
        File file = cacheFile(context, cachePath, url);
        return file.isFile() && file.length() > 0 ? file.getAbsolutePath() : url;
    }

    @Override
    public boolean hadCached(Context context, File cachePath, String url) {
        if (url == null || !url.startsWith("http")) {
            return url != null && new File(url).isFile();
        }
        File file = cacheFile(context, cachePath, url);
        return file.isFile() && file.length() > 0;
    }
}
