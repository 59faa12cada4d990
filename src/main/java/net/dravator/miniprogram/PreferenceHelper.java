/*
 * Wraps the app's default SharedPreferences in static helpers that load the shared instance lazily
 * on first use, so any method may be called first. Writes use apply(), which updates memory at
 * once and saves to disk in the background.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;

public abstract class PreferenceHelper {
    public static SharedPreferences preferences;

    /**
     * Loads the instance only once; later calls keep the first one.
     */
    public static void initPreferences(Context context) {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    public static void putLong(Context context, String key, long value) {
        if (preferences == null) {
            initPreferences(context);
        }
        preferences.edit().putLong(key, value).apply();
    }

    public static void putBoolean(FragmentActivity fragmentActivity, String key) {
        if (preferences == null) {
            initPreferences(fragmentActivity);
        }
        // The stored value is always true; this helper cannot store false.
        preferences.edit().putBoolean(key, true).apply();
    }

    public static void putString(Context context, String key, String value) {
        if (preferences == null) {
            initPreferences(context);
        }
        preferences.edit().putString(key, value).apply();
    }

    public static String getPreferenceString(Context context, String key, String defaultValue) {
        if (preferences == null) {
            initPreferences(context);
        }
        return preferences.getString(key, defaultValue);
    }

    public static long getPreferenceLong(Context context, String key, long defaultValue) {
        if (preferences == null) {
            initPreferences(context);
        }
        return preferences.getLong(key, defaultValue);
    }
}
