/*
 * Reads and writes the night-mode flag as one boolean preference through SpUtils. It is off when
 * the flag was never written.
 */
package app.nightmode;

import android.content.Context;

import com.dravator.basic.common.utils.SpUtils;

public class NightModePrefs {
    public static boolean isNightMode(Context ctx){
        return SpUtils.getBooleanOrDefault(ctx,"is_night_mode_sp", false);
    }

    public static void setNightMode(Context ctx,boolean isEnabled){
        SpUtils.putBoolean(ctx,"is_night_mode_sp",isEnabled);
    }
}
