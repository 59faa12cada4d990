/*
 * Spots repeated taps by comparing the current time with the time of the last check. Both methods
 * read and overwrite the same static timestamps, so a call to one affects the next call to either.
 */
package com.dravator.basic.common.utils;

public class ClickUtils2 {

    /**
     * Set on every call, even one that reports a fast click, so tapping steadily faster than the
     * threshold keeps being reported as fast.
     */
    public static long lastClickTime;
    public static long lastCallTime;

    /**
     * 是否快速点击
     */
    public static boolean isFastDoubleClick(){
        // With a 500 ms threshold, a tap 300 ms after the previous check returns true and one 600
        // ms after returns false.
        boolean result = false;
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if(timeD < 500){
            result = true;
        }
        lastClickTime = currentTime;
        lastCallTime = currentTime ;
        return result;
    }

    /**
     * Same check as isFastDoubleClick with a threshold in milliseconds chosen by the caller.
     */
    public static boolean isFastClickWithin(int time){
        boolean result = false;
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if(timeD < time){
            result = true;
        }
        lastClickTime = currentTime;
        lastCallTime = currentTime ;
        return result;
    }
}
