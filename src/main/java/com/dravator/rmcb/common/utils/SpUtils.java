/*
 * Lazily creates one shared default SharedPreferences instance and reads or writes string and
 * boolean values through it; each accessor calls init first while the instance is still null.
 */
package com.dravator.rmcb.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dravator.basic.common.utils.AppUtils;

public class SpUtils {
    public static SharedPreferences sharedPreferences;

    public static void init(Context context) {
        if (null == sharedPreferences) {
            // The context argument is not used; the instance always comes from
            // AppUtils.getAppContext().
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppUtils.getAppContext());
        }
    }

    public static String getString(Context context, String key) {
        if (null == sharedPreferences) {
            init(context);
        }
        // Missing keys read as the empty string here and as false in getBoolean.
        return sharedPreferences.getString(key, "");
    }

    public static void putString2(Context context, String key, String value) {
        if (null == sharedPreferences) {
            init(context);
        }
        // apply updates memory at once and writes to disk in the background.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        if (null == sharedPreferences) {
            init(context);
        }
        return sharedPreferences.getBoolean(key, false);
    }
}
