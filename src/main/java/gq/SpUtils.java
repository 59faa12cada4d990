package gq;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravator.basic.common.utils.AppUtils;

/**
 * The mini-program content store (ContentChecker): per-app flags such as whether an app's intro was
 * shown, kept in a preferences file of the application's own.
 */
public class SpUtils {

    private final SharedPreferences prefs =
            AppUtils.getAppContext().getSharedPreferences("mini_program_content", Context.MODE_PRIVATE);

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }
}
