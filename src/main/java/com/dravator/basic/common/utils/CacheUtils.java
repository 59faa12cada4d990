/*
 * Both public methods work on the internal cache directory, and also on the external one only when
 * external storage is mounted. getTotalCacheSize sums file lengths recursively with getFolderSize
 * and formats the total with formatSize. clearAppCache deletes each child of those directories
 * through LinkMatcher.deleteRecursively and keeps the directories themselves.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/** The app's cache directories (internal and external): their size, and clearing them. */
public class CacheUtils {

    /** The size of both cache directories, for example "3.25MB". */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /** Deletes what both cache directories hold (the directories themselves stay). */
    public static void clearAppCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null when the directory cannot be read, and there is nothing to delete
        // then.
        if (children == null) {
            return;
        }
        for (File child : children) {
            LinkMatcher.deleteRecursively(child);
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            // Only files add their length; a directory contributes just the sizes of its children.
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        // Fewer than 1024 bytes report "0K". Larger sizes are rounded half up to two places, so
        // 1536 bytes gives "1.50KB" and 3407872 bytes gives "3.25MB".
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
