/*
 * Detects the platform by reading a vendor build class and a system property through reflection.
 * Any lookup failure becomes an empty string and therefore false.
 */
package com.dravator.basic.common.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

/** What system the app runs on. */
public class SystemUtils {

    /** Whether this is HarmonyOS NEXT (platform version 5 or later). */
    public static boolean isHarmonyNext() {
        if (!"harmony".equalsIgnoreCase(getOsBrand())) {
            return false;
        }
        String version = getSystemProperty("hw_sc.build.platform.version");
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        try {
            // Only the part before the first dot counts: "5.0.1" gives 5 and true, "4.2" gives
            // false, and a non-number gives false.
            return Integer.parseInt(version.split("\\.")[0]) >= 5;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String getOsBrand() {
        try {
            // A missing class or method, as on other vendors' devices, lands in the catch and
            // gives an empty brand.
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(null);
            return brand == null ? "" : brand.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Throwable e) {
            return "";
        }
    }
}
