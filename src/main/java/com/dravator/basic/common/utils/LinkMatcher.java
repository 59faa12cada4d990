/*
 * File and storage helpers: recursive delete, cache and ad directories, video duration, saving a
 * bitmap as a JPEG, and checks on file extensions and link schemes. The ad directory lives under
 * the app's external files folder "file". getDownloadDir and getCacheDir both return it, so splash
 * downloads and splash lookups share one place. Most methods report problems through a null, 0, ""
 * or false result instead of throwing.
 */
package com.dravator.basic.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LinkMatcher {

    /**
     * A directory's children are deleted depth-first before the directory, since a non-empty
     * directory cannot be removed. The result is true only if every delete succeeded. A directory
     * that cannot be listed is still tried itself.
     */
    public static final boolean deleteRecursively(File file) {
        boolean res = true;
        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            if (childFiles == null) {
            } else {
                for (int i = 0; i < childFiles.length; i++) {
                    res &= deleteRecursively(childFiles[i]);
                }
            }
        }
        res &= file.delete();
        return res;
    }

    public static String getDiskCacheDir(Context paramContext) {
        String dir = null;
        // ensureDirExists returns its argument, never null, so the result is null only when
        // external storage is not usable or the context is null. The directory is created under
        // the storage root, named after the package.
        if (!isExternalStorageAvailable() || paramContext == null || (dir = ensureDirExists(Environment.getExternalStorageDirectory().getPath() + "/" +  paramContext.getPackageName())) == null) {
          return  null;
        }
        return dir;
    }

    /**
     * 获得缓存目录
     */
    public static String getAppCacheDir(Context paramContext) {
        String dir = "";
        // External cache is used when storage is mounted or is built in (not removable); otherwise
        // the internal cache directory is used.
        if ("mounted".equals(Environment.getExternalStorageState()) || !
                Environment.isExternalStorageRemovable())
            dir = paramContext.getExternalCacheDir().getPath();
        else
            dir = paramContext.getCacheDir().getPath();
        return dir;
    }


    public static String getAdDir() {
        return AppUtils.getAppContext().getExternalFilesDir("file").getPath() + File.separator + "AD";
    }

    /** Where the splash pictures and videos are downloaded to (the ad directory). */
    public static String getDownloadDir() {
        return getAdDir();
    }

    /** Where the splash screen looks for the downloaded pictures (the same ad directory). */
    public static String getCacheDir() {
        return getAdDir();
    }

    /**
     * 获取视频时长
     */
    public static long getVideoDuration(String path) {
        // Any failure while opening the file or reading the duration returns 0. The retriever is
        // released in finally on every path.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        long duration = 0;
        try {
            if (path != null) {
                media.setDataSource(path);
            }
            // The metadata value is a duration in milliseconds, held as a decimal string.
            duration = Long.parseLong(media.extractMetadata
                    (MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                media.release();
            } catch (IOException ex1) {
                ex1.printStackTrace();
            }
        }
        return duration;
    }

    public static File saveBitmapToTempFile(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 100 into memory first; the bytes are then copied to the file in 100 KB
        // chunks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Names the file after the current time in milliseconds, e.g. "1700000000000_temp.jpg".
        // Two saves in the same millisecond would get the same name.
        String tempFile = AppUtils.getAppContext().getExternalFilesDir("file").getPath() + File.separator + System.currentTimeMillis() + "_temp.jpg";
        File file = new File(tempFile);
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                InputStream is = new ByteArrayInputStream(baos.toByteArray());
                byte[] buffer = new byte[1024 * 100];
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            // On any failure the partial file is deleted and null is returned, so callers only
            // ever get a fully written file.
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file;
    }

    /**
     * mkdirs also creates missing parent directories. Its result is not checked, so the path comes
     * back even if creation failed.
     */
    public static String ensureDirExists(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    public static String getFileExtension(String paramString) {
        String extension = "";
        int i;
        if (TextUtils.isEmpty(paramString)) {
            Log.d("print", "paramString---->null");
            return extension;
        }
        Log.d("print", "paramString:" + paramString);
        // The last dot wins, so "a.tar.gz" gives "gz"; a name with no dot gives "", and a trailing
        // dot gives "".
        i = paramString.lastIndexOf('.');
        if (i <= -1) {
            Log.d("print", "i <= -1");
            return extension;
        }
        extension = paramString.substring(i + 1);
        Log.d("print", "paramString.substring(i + 1)------>" + extension);
        return extension;
    }

    public static boolean isOfficeOrPdfFile(String paramString) {
        int i = paramString.lastIndexOf(".");
        // With no dot, lastIndexOf gives -1 and the whole string is compared. Lowercasing makes
        // "Report.PDF" match, and a bare "pdf" also matches.
        String extension = paramString.substring(i + 1, paramString.length()).toLowerCase();
        if ((extension.equals("ppt")) || (extension.equals("pptx")) || (extension.equals("pdf")) ||
                (extension.equals("doc")) || (extension.equals("docx")) || (extension.equals("xls")) ||
                (extension.equals("xlsx")) || (extension.equals("xltx")) || (extension.equals("xlsm")) ||
                (extension.equals("xlsb")) || (extension.equals("txt")) || (extension.equals("rtf")) ||
                (extension.equals("dot")) || (extension.equals("xml"))|| (extension.equals("csv"))|| (extension.equals("xps"))
                || (extension.equals("zip"))|| (extension.equals("rar")) || (extension.equals("zpk"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检查外存是否可用
     */
    @SuppressLint("NewApi")
    public static boolean isExternalStorageAvailable() {
        boolean result = false;
        // When storage is mounted, its root must be both readable and writable. When it is not
        // mounted, built-in (non-removable) storage is still counted as available.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            File file = Environment.getExternalStorageDirectory();
            if (file == null) {
                result = false;
                return result;
            }
            if (file.canRead() && file.canWrite()) {
                result = true;
                return result;
            } else {
                result = false;
                return result;
            }
        }
        try {
            result = !Environment.isExternalStorageRemovable();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return result;
    }

    /**
     * True for a link with an app scheme of its own (weixin://, alipays://, tel:, ...), i.e. one
     * that another app opens; web links (http, https), local pages (file, about, data,
     * javascript) and the links this app's link router opens itself (innerPage:, weapp://,
     * yikebao://) are not.
     */
    public static boolean isExternalAppLink(String url) {
        if (url == null) {
            return false;
        }
        String scheme = android.net.Uri.parse(url.trim()).getScheme();
        if (scheme == null || scheme.isEmpty()) {
            return false;
        }
        switch (scheme.toLowerCase(java.util.Locale.ROOT)) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
            case "innerpage":
            case "weapp":
            case "yikebao":
                return false;
            default:
                return true;
        }
    }
}
