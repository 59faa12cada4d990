package com.ixbero.rtc.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * The call screens' floating window: one view added to the WindowManager at a fixed size and
 * position, built once through {@link #with(Context)} and then shown, hidden or destroyed. Showing
 * needs the overlay permission (Android 6 and later); the permission listener hears whether it is
 * there.
 */
public class FloatWindow {
    private static FloatWindow instance;

    private final Context context;
    private final View view;
    private final int width;
    private final int height;
    private final int x;
    private final int y;
    private final boolean desktopShow;
    private final PermissionListener permissionListener;
    private final WindowManager windowManager;
    private boolean added;

    private FloatWindow(Builder builder) {
        context = builder.context;
        view = builder.view;
        width = builder.width;
        height = builder.height;
        x = builder.x;
        y = builder.y;
        desktopShow = builder.desktopShow;
        permissionListener = builder.permissionListener;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static Builder with(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public static FloatWindow get() {
        return instance;
    }

    /**
     * Removes the view and forgets the window; the next shrink builds a new one.
     */
    public static void destroy() {
        if (instance != null) {
            instance.remove();
            instance = null;
        }
    }

    public void show() {
        if (!canDrawOverlays()) {
            if (permissionListener != null) {
                permissionListener.onFail();
            }
            return;
        }
        if (!added) {
            windowManager.addView(view, buildParams());
            added = true;
            if (permissionListener != null) {
                permissionListener.onSuccess();
            }
        }
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (added) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the view whatever screen is in front, as when the call is hung up.
     */
    public void forceHide() {
        if (added) {
            view.setVisibility(View.GONE);
        }
    }

    public View getView() {
        return view;
    }

    private void remove() {
        if (added) {
            windowManager.removeViewImmediate(view);
            added = false;
        }
    }

    private boolean canDrawOverlays() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    private WindowManager.LayoutParams buildParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = width;
        params.height = height;
        params.x = x;
        params.y = y;
        return params;
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;
        private boolean desktopShow;
        private boolean showInFilter = true;
        private Class<?>[] filterActivities;
        private PermissionListener permissionListener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        /**
         * Whether the window stays when the app goes to the background.
         */
        public Builder setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        /**
         * The activities on which the window is shown (show true) or not shown (show false).
         */
        public Builder setFilter(boolean show, Class<?>... activities) {
            this.showInFilter = show;
            this.filterActivities = activities;
            return this;
        }

        public Builder setPermissionListener(PermissionListener permissionListener) {
            this.permissionListener = permissionListener;
            return this;
        }

        /**
         * Makes this the window {@link FloatWindow#get()} returns; an earlier one is removed.
         */
        public void build() {
            destroy();
            instance = new FloatWindow(this);
        }
    }
}
