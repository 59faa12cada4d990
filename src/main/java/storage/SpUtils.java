/*
 * Each instance looks up the default preferences of the application context once, when it is
 * constructed, and later reads and writes go through that object.
 */
package storage;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dravator.basic.common.utils.AppUtils;

/**
 * Strings in the app's default SharedPreferences, for code that has no Context at hand.
 */
public class SpUtils {

    private final SharedPreferences preferences;

    public SpUtils() {
        preferences = PreferenceManager.getDefaultSharedPreferences(AppUtils.getAppContext());
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply changes the in-memory values at once and writes them to disk in the background.
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
