/*
 * Keeps one video cache proxy server for the whole process. It is built on the first request and
 * reused on every later call. Its cache directory is the app's external Movies folder, and its
 * file names come from the URL-stripping generator.
 */
package com.dravator.basic.dao.utils.videopreload;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import com.danikula.videocache.HttpProxyCacheServer;

public class HttpProxyCacheUtils {
    private static HttpProxyCacheServer proxy;

    /**
     * Only the context passed on the first call sets the cache directory; contexts on later calls
     * are ignored.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        HttpProxyCacheServer httpProxyCacheServer = proxy;
        if (httpProxyCacheServer != null) {
            return httpProxyCacheServer;
        }
        HttpProxyCacheServer newProxy = newProxy(context);
        proxy = newProxy;
        return newProxy;
    }

    private static HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context)
                .cacheDirectory(new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath()))
                .fileNameGenerator(new CacheFileNameGenerator())
                .build();
    }
}
