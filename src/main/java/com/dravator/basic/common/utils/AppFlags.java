/*
 * Holds two process-wide static values, a count and an enabled flag, which any caller can read or
 * overwrite directly or through the accessors.
 */
package com.dravator.basic.common.utils;

public class AppFlags {
    public static int count;
    public static boolean enabled;

    public static int getCount() {
        return count;
    }

    public static boolean getEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled2) {
        enabled = enabled2;
    }

    public static void setCount(int count2) {
        count = count2;
    }
}
