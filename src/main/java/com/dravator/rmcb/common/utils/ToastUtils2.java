/*
 * Shows a toast through the caller's application context, long for showLong and short for show;
 * context must not be null.
 */
package com.dravator.rmcb.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 通用提示 辅助类
 */
public final class ToastUtils2 {

    public static void showLong(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    public static void show(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
