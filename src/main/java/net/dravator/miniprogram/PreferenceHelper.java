package net.dravator.miniprogram;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;

/**
 * Lazily created process-wide default SharedPreferences; every writer initialises it first if
 * needed.
 */
public abstract class PreferenceHelper {
    public static SharedPreferences preferences;

    public static void initPreferences(Context context) {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    public static void putLong(Context context, String str, long j) {
        if (preferences == null) {
            initPreferences(context);
        }
        preferences.edit().putLong(str, j).apply();
    }

    /**
     * Only ever stores true under the given key.
     */
    public static void putBoolean(FragmentActivity fragmentActivity, String str) {
        if (preferences == null) {
            initPreferences(fragmentActivity);
        }
        preferences.edit().putBoolean(str, true).apply();
    }

    public static void putString(Context context, String str, String str2) {
        if (preferences == null) {
            initPreferences(context);
        }
        preferences.edit().putString(str, str2).apply();
    }

    public static String getPreferenceString(Context context, String str, String defaultValue) {
        if (preferences == null) {
            initPreferences(context);
        }
        return preferences.getString(str, defaultValue);
    }

    public static long getPreferenceLong(Context context, String str, long defaultValue) {
        if (preferences == null) {
            initPreferences(context);
        }
        return preferences.getLong(str, defaultValue);
    }
}
