/*
 * Debug, info and error calls map to priorities 3, 4 and 6 and pass them to log, which discards
 * everything.
 */
package com.dravator.basic.dao.utils;

public class LogUtils {

    public static void logDebug(Object... args) {
        log(3, args);
    }

    public static void logError(Object... args) {
        log(6, args);
    }

    public static void logInfo(Object... args) {
        log(4, args);
    }

    public static void log(int priority, Object... args) {
        // output is disabled
    }
}
