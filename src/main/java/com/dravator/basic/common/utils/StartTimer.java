/*
 * Keeps one shared start timestamp, in epoch milliseconds, set by recordStartTime.
 */
package com.dravator.basic.common.utils;

public class StartTimer {
    public static long startTime;

    /**
     * 开启计时
     */
    public static void recordStartTime() {
        startTime = System.currentTimeMillis();
    }
}
