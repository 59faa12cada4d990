/*
 * Writes messages to Android's error log, but only after StatConfig reports it is initialized;
 * earlier calls are silently dropped.
 */
package app.util2;

import android.util.Log;

import app.stat.StatConfig;

public class Logger2 {

    public static void logStatistic(String msg) {

        if (StatConfig.isInitialized()) {
            Log.e("statistic", msg);
        }
    }

    public static void logError(String from, String error) {
        if (StatConfig.isInitialized()) {
            Log.e(from, error);
        }
    }
}
