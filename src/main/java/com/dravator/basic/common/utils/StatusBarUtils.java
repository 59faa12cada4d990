/*
 * Sets the status bar colour, transparency and icon colour on an activity window, and reads system
 * bar sizes from platform dimension resources. Icon colour is one bit in the decor view's system
 * UI flags, changed without touching the other bits, so it combines with the layout flags set for
 * transparency. The transparency methods go through setStatusBarColor and then add layout flags.
 * Several public methods are aliases that run the same code.
 */
package com.dravator.basic.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar appearance: colour, transparency (content drawn under it) and icon colour
 * ("light mode": dark icons for a light background; "dark mode": light icons).
 */
public class StatusBarUtils {

    /**
     * Only a Context that is itself an Activity passes; a wrapper around one yields null, and then
     * setLightMode and setDarkMode do nothing.
     */
    private static Activity activity(Context context) {
        return context instanceof Activity ? (Activity) context : null;
    }

    private static void setLightIcons(Activity activity, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // The current flags are read first so only the light-status-bar bit changes; the layout
        // flags from setStatusBarTransparent survive.
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Dark status bar icons, for light pages. */
    public static void setLightMode(Context context) {
        setLightIcons(activity(context), true);
    }

    /** Light status bar icons, for dark pages. */
    public static void setDarkMode(Context context) {
        setLightIcons(activity(context), false);
    }

    public static void setStatusBarDarkFont(Activity activity) {
        setLightIcons(activity, true);
    }

    public static void setLightStatusBar(Activity activity) {
        setLightIcons(activity, true);
    }

    public static void setStatusBarLightFont(Activity activity) {
        setLightIcons(activity, false);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // A translucent status flag would keep the system's own tinted bar, and the window must
        // draw system bar backgrounds for the colour to show, so both flags are set before the
        // colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** Content is laid out under a fully transparent status bar. */
    public static void setStatusBarTransparent(Activity activity) {
        setStatusBarColor(activity, Color.TRANSPARENT);
        View decor = activity.getWindow().getDecorView();
        // ORed into the existing flags: content is laid out under the status bar, the stable flag
        // keeps that layout from shifting as bars show or hide, and the icon-colour bit is kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setImmersive(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void setTransparent(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void setTranslucent(Activity activity) {
        setStatusBarTransparent(activity);
    }

    /** Transparent status bar over the content, tinted black with the given alpha (0-255). */
    public static void setTranslucent(Activity activity, int statusBarAlpha) {
        setStatusBarTransparent(activity);
        // Runs after the transparent setup, so this colour replaces the transparent one; 300
        // becomes 255, -5 becomes 0, and 128 gives half-opaque black.
        activity.getWindow().setStatusBarColor(Color.argb(Math.max(0, Math.min(255, statusBarAlpha)), 0, 0, 0));
    }

    public static void setTranslucentFlags(Activity activity) {
        // Any later setStatusBarColor call clears this flag again.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public static void setStatusBar(Activity activity) {
        // The bar is made transparent first, then its icons are set dark.
        setStatusBarTransparent(activity);
        setLightIcons(activity, true);
    }

    /** Pads the content view by the status bar height after making the bar transparent. */
    public static void adjustStatusBar(Activity activity) {
        setStatusBarTransparent(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            // The top padding is replaced, not added to, so repeated calls keep one bar height; if
            // no dimension is found it becomes 0.
            content.setPadding(content.getPaddingLeft(), getStatusBarHeight(activity), content.getPaddingRight(), content.getPaddingBottom());
        }
    }

    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier returns 0 when the platform has no such resource, which counts as no
        // navigation bar.
        return id > 0 && res.getBoolean(id);
    }

    private static int dimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        // A missing platform dimension gives 0 rather than an exception.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
