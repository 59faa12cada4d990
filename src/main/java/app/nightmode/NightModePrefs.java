package app.nightmode;

import android.content.Context;

import prefs.PrefsHelper;

public class NightModePrefs {
    /**
     * Returns false (day mode) when the key was never written.
     */
    public static boolean isNightMode(Context ctx){
        return PrefsHelper.getBoolean(ctx,"is_night_mode_sp", false);
    }

    public static void setNightMode(Context ctx,boolean isEnabled){
        PrefsHelper.putBoolean(ctx,"is_night_mode_sp",isEnabled);
    }
}
