/*
 * Reads pixel sizes and density from the context's resource display metrics; nothing is cached, so
 * each call sees the current values.
 */
package com.dravator.basic.common.utils;

import android.content.Context;

/**
 * Screen size and dp conversion for layouts computed in code.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Not rounded: 16dp at density 2.75 gives 44.0f.
     */
    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
