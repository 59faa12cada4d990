/*
 * Builds FileBean lists from two sources: media store queries for videos and pictures, sorted
 * newest modification first, and a recursive walk of a folder for audio files picked by extension.
 * Each entry gets its path, name, size as text and the time through formatDate. fileType is 2 for
 * video, 3 for pictures and 1 for audio. The formatting helpers turn those text fields back into
 * display strings and fall back when the text is not a number.
 */
package com.dravator.rmcb.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dravator.basic.dao.model.others.FileBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Finding and describing the audio and video files a manuscript can take: FileBean keeps the size
 * in bytes and the duration in milliseconds as text, the update time formatted.
 */
public final class MediaUtils {

    /**
     * Matched against the lowercased end of the name, so "Talk.MP3" counts, while a folder named
     * "x.mp3" takes the directory branch instead.
     */
    private static final String[] AUDIO_EXTENSIONS = {".mp3", ".m4a", ".aac", ".wav", ".amr", ".ogg", ".flac"};

    private MediaUtils() {
    }

    /** The device's videos from the media store, newest first. */
    public static List<FileBean> getVideoFiles(Context context) {
        List<FileBean> list = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATE_MODIFIED};
        // try-with-resources closes the cursor, including on the early return below.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // The DATA column can be null or point at a file that is gone; such rows are
                // skipped rather than listed.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                FileBean bean = new FileBean();
                bean.filePath = path;
                bean.fileName = cursor.getString(1);
                bean.fileSize = String.valueOf(cursor.getLong(2));
                bean.duration = String.valueOf(cursor.getLong(3));
                // The media store's DATE_MODIFIED is in seconds, so it is multiplied by 1000
                // before being formatted as milliseconds.
                bean.updateTime = formatDate(cursor.getLong(4) * 1000);
                bean.fileType = 2;
                list.add(bean);
            }
        }
        return list;
    }

    /** The device's pictures from the media store, newest first. */
    public static List<FileBean> getImageFiles(Context context) {
        List<FileBean> list = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                FileBean bean = new FileBean();
                bean.filePath = path;
                bean.fileName = cursor.getString(1);
                bean.fileSize = String.valueOf(cursor.getLong(2));
                // The same seconds-to-milliseconds step; pictures have no duration, so that field
                // is left unset.
                bean.updateTime = formatDate(cursor.getLong(3) * 1000);
                bean.fileType = 3;
                list.add(bean);
            }
        }
        return list;
    }

    /** The audio files under dir and its sub-folders (hidden folders skipped). */
    public static List<FileBean> scanFiles(File dir) {
        List<FileBean> list = new ArrayList<>();
        scan(dir, list);
        return list;
    }

    private static void scan(File dir, List<FileBean> out) {
        // listFiles gives null for a path that is not a folder or cannot be read, and that ends
        // the branch quietly.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Skips hidden files as well as hidden folders.
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                scan(file, out);
            } else if (isAudio(file.getName())) {
                FileBean bean = new FileBean();
                bean.filePath = file.getAbsolutePath();
                bean.fileName = file.getName();
                bean.fileSize = String.valueOf(file.length());
                bean.updateTime = formatDate(file.lastModified());
                bean.fileType = 1;
                out.add(bean);
            }
        }
    }

    private static boolean isAudio(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : AUDIO_EXTENSIONS) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    private static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** A size in bytes as B, KB, MB or GB with one decimal. */
    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            // Below 1 KB the byte count is shown whole, for example 512B.
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes;
        int unit = -1;
        // Divides until the value is below 1024 or the largest unit is reached, so unit leaves -1
        // at least once; for example, 1536000 bytes becomes 1500.0 KB, then 1.46 MB, shown as
        // 1.5MB. Sizes beyond GB stay in GB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.CHINA, "%.1f%s", size, units[unit]);
    }

    /** The same for a size kept as text; text that is no number is shown as it is. */
    public static String formatFileSize(String bytes) {
        try {
            return formatFileSize(Long.parseLong(bytes));
        } catch (NumberFormatException e) {
            // A null input also fails parseLong and gives an empty string.
            return bytes == null ? "" : bytes;
        }
    }

    /** Milliseconds as "mm:ss", or "h:mm:ss" from an hour on. */
    public static String formatDuration(long millis) {
        // Negative input counts as zero; for example, 3725000 ms is 3725 s, which is 1 hour, 2
        // minutes and 5 seconds, shown as 1:02:05.
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, rest);
    }

    /** The same for a duration kept as text; text that is no number gives "00:00". */
    public static String formatDuration(String millis) {
        try {
            return formatDuration(Long.parseLong(millis));
        } catch (NumberFormatException e) {
            // Null text also lands here.
            return formatDuration(0L);
        }
    }
}
