package com.dravator.basic.common.utils;

/**
 * Swallows a second tap on buttons that start requests or screens: a tap within a second of the
 * last accepted one counts as repeated.
 */
public class RepeatClickGuard {

    private static final long REPEAT_INTERVAL = 1000;
    private static final long FAST_INTERVAL = 500;

    private static long lastClickTime;

    private static synchronized boolean within(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isRepeatClick() {
        return within(REPEAT_INTERVAL);
    }

    public static boolean isFastClick() {
        return within(FAST_INTERVAL);
    }
}
