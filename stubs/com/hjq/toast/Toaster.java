// Stands in for Toaster (com.hjq.toast.Toaster, not served): shows a android.widget.Toast whose view comes from
// the style, at the set gravity, on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.BlackToastStyle;

public class Toaster {
    private static Application application;
    private static BlackToastStyle style = new BlackToastStyle();
    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;
    private static Toast current;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void init(Application app, BlackToastStyle toastStyle) {
        application = app;
        if (toastStyle != null) {
            style = toastStyle;
        }
    }

    public static void setGravity(int g, int x, int y) {
        gravity = g;
        xOffset = x;
        yOffset = y;
    }

    public static void show(CharSequence text) {
        // If init was never called, this stub returns silently, while the library's Toaster throws
        // an IllegalStateException.
        if (application == null || text == null || text.length() == 0) {
            return;
        }
        Runnable show = () -> {
            if (current != null) {
                current.cancel();
            }
            Toast toast = new Toast(application);
            TextView view = style.createView(application);
            view.setText(text);
            toast.setView(view);
            toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            if (gravity != -1) {
                toast.setGravity(gravity, xOffset, yOffset);
            }
            current = toast;
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            HANDLER.post(show);
        }
    }
}
