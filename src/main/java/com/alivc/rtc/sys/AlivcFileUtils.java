/*
 * Resolves a writable directory path for storing files and caches it in a static field, so only
 * the first call does any checks. It prefers app-specific external storage, falls back to the
 * internal files dir, and finally to the shared external storage root. Each candidate is tested by
 * creating or finding an "Ali_RTC_INFO" subdirectory under it.
 */
package com.alivc.rtc.sys;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import org.webrtc.utils.AlivcLog;

public class AlivcFileUtils {
    private static final String TAG = "AlivcFileUtils";

    /**
     * An empty string means the path is not yet resolved. Once set it is never reset, so later
     * calls ignore their context.
     */
    private static String cachePath = "";

    public static String getDiskFileDir(Context context) {
        if (!cachePath.isEmpty()) {
            return cachePath;
        }
        // True also when storage is non-removable, even if it is not mounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File externalDir = context.getExternalFilesDir(null);
            cachePath = externalDir != null ? externalDir.getPath() : context.getFilesDir().getPath();
        } else {
            cachePath = context.getFilesDir().getPath();
        }
        boolean ret = false;
        File externalFile = new File(cachePath + "/Ali_RTC_INFO");
        if (!externalFile.exists()) {
            ret = externalFile.mkdirs();
            AlivcLog.i(TAG,"test external files dir mkdir");
        } else {
            ret = true;
            AlivcLog.i(TAG, "external Ali_RTC_INFO file Dir exist");
        }

        // Subdirectory creation failed under the first choice, so retry under the internal files
        // dir.
        if (!ret) {
            String cpPath = getInnerFilesDirPath(context);
            if (!cpPath.isEmpty()) {
                cachePath = cpPath;
                File cpFile = new File(cachePath + "/Ali_RTC_INFO");
                if (!cpFile.exists()) {
                    ret = cpFile.mkdirs();
                    AlivcLog.i(TAG, "test cache path files dir mkdir,result:" + ret);
                } else {
                    ret = true;
                    AlivcLog.i(TAG, "cache path files dir exist");
                }
            }
        } else {
            AlivcLog.i(TAG, "use external file Dir");
        }

        // The shared root is returned without checking that the subdirectory can be created there.
        if (!ret) {
            cachePath = getInnerSDCardPath();
            AlivcLog.i(TAG, "switch to sdcard disk file dir");
        } else {
            AlivcLog.i(TAG, "use external file Dir");
        }

        return cachePath;
    }

    private static String getInnerFilesDirPath(Context context) {
        File file = context.getFilesDir();
        if (file != null) {
            return file.getPath();
        }
        return "";
    }

    private static String getInnerSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

}
