package logging;

import android.util.Log;

/**
 * The app's debug log: formats the message with {@link String#format} and writes it to logcat.
 */
public class Logger {

    public static final String TAG = "Logger";

    public static void log(String format, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? format : String.format(format, args));
    }
}
