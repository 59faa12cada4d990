/*
 * Static helpers that lead back either to the BaseApplication singleton or to a given Context.
 * getAppContext fetches the application context, and the other context-free methods build on it.
 * Version reads go through packageInfo, which turns a missing package into null, so callers get ""
 * or 0 instead of an exception. compareVersion reads the installed version name and compares it
 * numerically with another one.
 */
package com.dravator.basic.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import com.dravator.basic.common.base.BaseApplication;

/**
 * Application-wide access to the context, the app's version and its distribution channel.
 */
public class AppUtils {

    public static Context getAppContext() {
        BaseApplication application = BaseApplication.instance();
        // Null while BaseApplication.instance() returns null, so callers must be ready for a
        // missing context.
        return application == null ? null : application.getApplicationContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static String getString2(int resId) {
        return getAppContext().getString(resId);
    }

    /** The Activity a view lives in, unwrapping ContextWrappers; null when it has none. */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Follows getBaseContext links until an Activity appears; once a context is no
        // ContextWrapper, the loop ends and null comes back.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /** The distribution channel written into the manifest's meta-data. */
    public static String getChannel(Context context) {
        String channel = AppMetaUtils.getMetaData("UMENG_CHANNEL");
        // A missing value and the literal text "null" both become the empty string.
        return channel == null || "null".equals(channel) ? "" : channel;
    }

    /**
     * Compares the installed version name with {@code version}, part by part as numbers:
     * -1 when the installed one is older, 0 when equal, 1 when newer.
     */
    public static int compareVersion(String version) {
        String current = getVersionName(getAppContext());
        // An empty or null target counts as older than whatever is installed, so the result is 1.
        if (TextUtils.isEmpty(version)) {
            return 1;
        }
        String[] a = current.split("\\.");
        String[] b = version.split("\\.");
        // Missing parts count as 0, so "1.2" equals "1.2.0". With installed "1.10" and target
        // "1.9", part two gives 10 > 9 and the result is 1.
        int n = Math.max(a.length, b.length);
        for (int i = 0; i < n; i++) {
            int x = i < a.length ? parsePart(a[i]) : 0;
            int y = i < b.length ? parsePart(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parsePart(String part) {
        // Non-digits are stripped before parsing, so "3-beta" gives 3. A part with no digits, or
        // one too long for an int, counts as 0.
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
