package com.dravator.basic.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dravator.basic.dao.utils.FileDownloader;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads a remote file into a directory under its own file name (splash pictures and videos),
 * one at a time in the background; a file already there is not fetched again.
 */
public class DownloadUtils {

    public interface OnDownloadListener {
        void onDownloaded(File file);

        void onFailed(String url);
    }

    private static volatile DownloadUtils instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadUtils getInstance() {
        if (instance == null) {
            synchronized (DownloadUtils.class) {
                if (instance == null) {
                    instance = new DownloadUtils();
                }
            }
        }
        return instance;
    }

    /** The local file name for a url: the last path segment. */
    public static String getFileName(String url) {
        return FileDownloader.getFileNameFromUrl(url);
    }

    /** Whether the file for url has already been downloaded into dir. */
    public static boolean isFileExists(String url, String dir) {
        String name = getFileName(url);
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(dir)) {
            return false;
        }
        File file = new File(dir, name);
        return file.exists() && file.length() > 0;
    }

    /** Downloads url into dir; the listener, if any, hears the result on the main thread. */
    public void download(final String url, final String dir, final OnDownloadListener listener) {
        final String name = getFileName(url);
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(dir)) {
            if (listener != null) {
                listener.onFailed(url);
            }
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final File file = new FileDownloader(AppUtils.getAppContext()).downloadFile(url, dir, name);
                if (listener == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (file != null) {
                            listener.onDownloaded(file);
                        } else {
                            listener.onFailed(url);
                        }
                    }
                });
            }
        });
    }
}
