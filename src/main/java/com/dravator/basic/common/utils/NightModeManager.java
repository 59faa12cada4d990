package com.dravator.basic.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app-wide night-mode switch, kept in the preferences under the same key the night-mode
 * screens use ("is_night_mode_sp"), so it survives restarts. Read on every call, so a switch
 * saved through app.nightmode.NightModePrefs shows here at once.
 */
public class NightModeManager {

    private static final String KEY = "is_night_mode_sp";
    private static volatile NightModeManager instance;

    public static NightModeManager getInstance() {
        if (instance == null) {
            synchronized (NightModeManager.class) {
                if (instance == null) {
                    instance = new NightModeManager();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        Context context = AppUtils.getAppContext();
        return context == null ? null : context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean isNightMode() {
        SharedPreferences sp = prefs();
        return sp != null && sp.getBoolean(KEY, false);
    }

    public void setNightMode(boolean nightMode) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putBoolean(KEY, nightMode).apply();
        }
    }
}
