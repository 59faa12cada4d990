/*
 * Shows short toasts with the application context, so callers need no activity; a null context or
 * an empty message shows nothing.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts from anywhere, posted to the main thread.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(CharSequence message) {
        Context context = AppUtils.getAppContext();
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // On the main thread the toast shows at once; from other threads it is posted to the
        // main-thread handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showShort(CharSequence message) {
        show(message);
    }
}
