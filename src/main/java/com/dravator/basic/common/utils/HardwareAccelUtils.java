package com.dravator.basic.common.utils;

import android.app.ActivityManager;
import android.content.Context;

/** Whether a view should draw through a hardware layer on this device. */
public class HardwareAccelUtils {

    /** A hardware layer costs memory, so low-RAM devices go without it. */
    public static boolean needsHardwareLayer(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && !manager.isLowRamDevice();
    }
}
