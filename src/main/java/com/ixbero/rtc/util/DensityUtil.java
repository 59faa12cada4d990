package com.ixbero.rtc.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Sizes of the RTC screens: dp to pixels and the screen's size in pixels.
 */
public class DensityUtil {

    public static float dpToPixel(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
