package com.ixbero.rtc.util;

import android.util.Log;

/**
 * Log of the RTC calls (room requests, page jumps, socket events), under one tag.
 */
public class RtcLogTool {

    private static final String TAG = "XYRtc";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
