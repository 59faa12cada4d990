package com.ixbero.rtc.util;

import java.util.Locale;

/**
 * The call timer's text: "mm:ss", with the hours in front once a call passes an hour.
 */
public class TimeUtils {

    public static String formatMs(long ms) {
        long totalSeconds = ms / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
