/*
 * Reads a string from the application's manifest meta-data by key, using the ApplicationInfo
 * fetched with GET_META_DATA through AppUtils' application context. A fixed set of nine
 * credential-style keys is passed through CipherUtils.decrypt before being returned, and any other
 * key comes back as stored.
 */
package com.dravator.basic.common.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import javax.annotation.Nullable;

public class AppMetaUtils {

    @Nullable
    public static String getMetaData(String key) {
        // A null or empty key returns null before any package lookup.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String meta = null;
        try {
            PackageManager packageManager = AppUtils.getAppContext().getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(AppUtils.getAppContext().getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    Object value = applicationInfo.metaData.get(key);
                    // Non-string values such as numbers come back in String.valueOf form, and a
                    // missing key leaves meta null.
                    meta = value == null ? null : String.valueOf(value);
                }
            }
        } catch (Exception exception) {
            // A lookup failure is printed and leaves meta null, and the method still falls through
            // to the key check below.
            exception.printStackTrace();
        }
        if (TextUtils.equals("UMENG_APPKEY", key)
                || TextUtils.equals("WECHAT_APPID", key)
                || TextUtils.equals("WECHAT_APPKEY", key)
                || TextUtils.equals("QQ_APPID", key)
                || TextUtils.equals("QQ_APPKEY", key)
                || TextUtils.equals("WEIBO_APPKEY", key)
                || TextUtils.equals("WEIBO_APPSECRET", key)
                || TextUtils.equals("WEIBO_REDIRECTURL", key)
                || TextUtils.equals("SPEECH_APPID", key)) {
            return CipherUtils.decrypt(meta);
        } else {
            return meta;
        }
    }
}
