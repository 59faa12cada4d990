/*
 * Reads screen size, status bar height and dp/px conversions from display metrics taken from the
 * given context, then the application context, then the system. Integer conversions round half up
 * by adding 0.5 before truncating.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp/px conversion with the application's display metrics.
 */
public class DisplayUtils {

    private static DisplayMetrics metrics(Context context) {
        Context ctx = context != null ? context : AppUtils.getAppContext();
        return ctx != null ? ctx.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return (int) (dp * metrics(null).density + 0.5f);
    }

    public static int px2dp(float px) {
        // E.g. 301px at density 2 gives 150.5 + 0.5, truncated to 151.
        return (int) (px / metrics(null).density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // The framework's own dimension is looked up by name in the "android" package; an id of 0
        // means the platform has none and the height is reported as 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** A dimension resource in dp (or sp) units, e.g. for TextView.setTextSize(float). */
    public static float dimenToDp(Context context, int dimenRes) {
        // getDimension returns pixels, so dividing by density gives back dp: 48px at density 3 is
        // 16.
        return context.getResources().getDimension(dimenRes) / metrics(context).density;
    }
}
