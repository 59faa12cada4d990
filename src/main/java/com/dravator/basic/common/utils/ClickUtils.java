package com.dravator.basic.common.utils;

/**
 * Guards against repeated taps: a click within the interval of the previous one counts as fast.
 */
public class ClickUtils {

    private static final long MIN_CLICK_INTERVAL = 500;
    private static final long DOUBLE_CLICK_INTERVAL = 1000;

    private static long lastClickTime;
    private static int lastClickId = -1;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_INTERVAL;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    /** Fast only when the same view id is clicked again within the interval. */
    public static synchronized boolean isFastClickForId(int id) {
        long now = System.currentTimeMillis();
        boolean fast = id == lastClickId && now - lastClickTime < MIN_CLICK_INTERVAL;
        lastClickId = id;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < DOUBLE_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    public static synchronized void resetLastClickTime() {
        lastClickTime = 0;
        lastClickId = -1;
    }
}
