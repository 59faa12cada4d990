package com.dravator.xinhuasdk.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * The SDK's toast: initialised once with the application, then shows short messages from any
 * thread.
 */
public class HToast {

    /**
     * Holds the application context rather than the caller's, so the static field does not keep an
     * Activity alive. It stays null until init runs, and show() does nothing before then.
     */
    private static Context appContext;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void show(CharSequence message) {
        if (appContext == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Shows the toast at once on the main thread. Any other thread posts it to the main
        // looper, since the toast is made and shown there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show());
        }
    }
}
