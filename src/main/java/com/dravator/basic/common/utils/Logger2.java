/*
 * Each level method passes its arguments and an android.util.Log priority to print, whose body is
 * empty, so every call returns without writing anything.
 */
package com.dravator.basic.common.utils;

import android.util.Log;

public class Logger2 {

    public static void d2(Object... objects) {
        print(Log.DEBUG, objects);
    }

    public static void e2(Object... objects) {
        print(Log.ERROR, objects);
    }

    public static void i(Object... objects) {
        print(Log.INFO, objects);
    }

    // 日志输出已关闭
    public static void print(int level, Object... objects) {
    }

    public static void log(Object... objects) {
        print(Log.DEBUG, objects);
    }

    public static void debug(Object... objects) {
        print(Log.DEBUG, objects);
    }

    public static void w(Object... objects) {
        print(Log.WARN, objects);
    }
}
