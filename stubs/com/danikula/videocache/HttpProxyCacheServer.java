// Stands in for AndroidVideoCache's com.danikula.videocache.HttpProxyCacheServer (not served). Instead of a local
// HTTP proxy it caches by download: getProxyUrl answers the cached file (as a file URI when allowed, else its
// path) once the whole file is in the cache folder, otherwise the original URL, and starts downloading that
// URL into the cache in the background so later plays are local.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {

    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;
    private final long maxCacheSize;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Set<String> downloading = Collections.synchronizedSet(new HashSet<>());

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.maxCacheSize = builder.maxCacheSize;
    }

    public HttpProxyCacheServer(Context context) {
        this(new Builder(context));
    }

    private File cacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    public boolean isCached(String url) {
        File file = cacheFile(url);
        return file.isFile() && file.length() > 0;
    }

    public String getProxyUrl(String url) {
        return getProxyUrl(url, true);
    }

    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        if (url == null || !url.startsWith("http")) {
            return url;
        }
        File file = cacheFile(url);
        if (file.isFile() && file.length() > 0) {
            // With allowCachedFileUri false, the library answers its local proxy URL even for a
            // cached file, and on a cache hit it touches the file's modified time. This stub
            // answers the file's absolute path instead and leaves the modified time alone, so
            // trim's oldest-first order follows when each download finished.
            return allowCachedFileUri ? Uri.fromFile(file).toString() : file.getAbsolutePath();
        }
        startDownload(url, file);
        return url;
    }

    private void startDownload(String url, File target) {
        if (!downloading.add(url)) {
            return;
        }
        executor.execute(() -> {
            File partial = new File(target.getPath() + ".download");
            try {
                if (!cacheRoot.isDirectory() && !cacheRoot.mkdirs()) {
                    return;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                if (partial.renameTo(target)) {
                    trim();
                }
            } catch (Exception e) {
                partial.delete();
            } finally {
                downloading.remove(url);
            }
        });
    }

    /** Deletes the oldest cached files while the folder is over its size limit. */
    private void trim() {
        File[] files = cacheRoot.listFiles();
        if (files == null) {
            return;
        }
        java.util.Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (File f : files) {
            if (total <= maxCacheSize) {
                break;
            }
            long size = f.length();
            if (!f.getName().endsWith(".download") && f.delete()) {
                total -= size;
            }
        }
    }

    public void shutdown() {
        executor.shutdownNow();
    }

    public static final class Builder {
        private File cacheRoot;
        /**
         * The library's Builder defaults to an MD5-based file name. This stub uses the hex of
         * String.hashCode instead, so a URL whose hashCode is 255 is cached as "ff", which differs
         * from the names the library would give.
         */
        private FileNameGenerator fileNameGenerator = url -> Integer.toHexString(url.hashCode());
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            fileNameGenerator = generator;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
