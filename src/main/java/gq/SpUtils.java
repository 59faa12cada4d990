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
}
