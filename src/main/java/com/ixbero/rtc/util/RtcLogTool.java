package com.ixbero.rtc.util;

import android.util.Log;

/**
 * Log of the RTC calls (room requests, page jumps, socket events), under one tag.
 */
public class RtcLogTool {

    private static final String TAG = "XYRtc";

    /** Off: nothing is written (the push-started call turns it off for the process). */
    public static boolean LOG_ENABLE = true;

    public static void log(String message) {
        if (!LOG_ENABLE) return;
        Log.d(TAG, String.valueOf(message));
    }
}
