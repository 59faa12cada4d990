/*
 * Colour parsing, shape drawables and resource lookup by name, with many members forwarding to
 * ActivityUtils directly or through another member here, so several names give the same result:
 * the five round-rect names build one drawable, and the getDrawable-by-name family ends in one
 * lookup. Lookups through findResId and findFallbackResId try the drawable type first and the
 * mipmap type second, giving 0 (or null for drawables) when the name is empty or neither exists.
 * The icon getters choose between the app icon and a square icon kept for QR codes.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * Colours from the server's strings, drawables built in code (rounded, stroked, gradient), and
 * resources looked up by name: the site's images are named in its configuration, not in code.
 */
public class ColorUtils {

    /** "#RRGGBB", "#AARRGGBB" or the same without '#'; white when empty or unparsable. */
    public static int parseColor(String colorStr) {
        return ActivityUtils.parseColor(colorStr);
    }

    /** The first colour of a comma separated list (the server may send several). */
    public static int parseColors(String colorStr) {
        // Only the part before the first comma is kept and trimmed, e.g. "#FF0000, #00FF00"
        // becomes "#FF0000"; a null string skips this and reaches parseColor unchanged.
        if (colorStr != null && colorStr.contains(",")) {
            colorStr = colorStr.substring(0, colorStr.indexOf(',')).trim();
        }
        return parseColor(colorStr);
    }

    public static boolean isLightColor(int color) {
        return ActivityUtils.isLightColor(color);
    }

    public static boolean isDarkColor(int color) {
        // Plain negation of isLightColor, so every colour is exactly one of light or dark.
        return !ActivityUtils.isLightColor(color);
    }

    public static int setAlphaComponent(int color, float alpha) {
        // Alpha is clamped to 0..1 and scaled to 0..255, then replaces the top byte: 0xFF336699
        // with 0.5 gives round(127.5) = 128, so 0x80336699.
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return (color & 0x00ffffff) | (a << 24);
    }

    // ---- drawables built in code --------------------------------------------------------------

    public static GradientDrawable createRoundRectDrawable(int borderWidth, int borderColor, int bgColor, int radius) {
        return ActivityUtils.createRoundRectDrawable(borderWidth, borderColor, bgColor, radius);
    }

    public static GradientDrawable createRoundDrawable(int borderWidth, int borderColor, int bgColor, int radius) {
        return createRoundRectDrawable(borderWidth, borderColor, bgColor, radius);
    }

    public static GradientDrawable createShapeDrawable(int borderWidth, int borderColor, int bgColor, int radius) {
        return createRoundRectDrawable(borderWidth, borderColor, bgColor, radius);
    }

    public static GradientDrawable createStrokeDrawable(int borderWidth, int borderColor, int bgColor, int radius) {
        return createRoundRectDrawable(borderWidth, borderColor, bgColor, radius);
    }

    public static GradientDrawable createStrokeBackground(int borderWidth, int borderColor, int bgColor, int radius) {
        return createRoundRectDrawable(borderWidth, borderColor, bgColor, radius);
    }

    public static GradientDrawable createGradientDrawable(GradientDrawable.Orientation orientation, int colorStart, int colorEnd) {
        return ActivityUtils.createGradientDrawable(orientation, colorStart, colorEnd);
    }

    public static GradientDrawable createGradient(GradientDrawable.Orientation orientation, int colorStart, int colorEnd) {
        return createGradientDrawable(orientation, colorStart, colorEnd);
    }

    // ---- resources by id or by name -----------------------------------------------------------

    public static Drawable getDrawable(Context context, int resId) {
        // Resource id 0 is never a valid resource, so it yields null without asking ContextCompat.
        return resId == 0 ? null : ContextCompat.getDrawable(context, resId);
    }

    /** A drawable (or, failing that, a mipmap) named {@code name}; null when there is none. */
    public static Drawable getDrawable(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        int id = findResId(context, name);
        // The mipmap lookup runs only when the drawable lookup gave 0, so a drawable and a mipmap
        // sharing a name resolve to the drawable.
        if (id == 0) {
            id = findFallbackResId(context, name);
        }
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    public static Drawable getDrawableByName(Context context, String name) {
        return getDrawable(context, name);
    }

    public static Drawable loadDrawable(Context context, String name) {
        return getDrawable(context, name);
    }

    public static Drawable getLocalDrawable(Context context, String name) {
        return getDrawable(context, name);
    }

    public static int getDrawableId(Context context, String name) {
        // The name is forwarded unchecked; the empty-name guard lives in findResId and
        // findFallbackResId.
        return ActivityUtils.getDrawableId(context, name);
    }

    public static int getDrawableIdByName(Context context, String name) {
        return getDrawableId(context, name);
    }

    public static int getDrawableRes(Context context, String name) {
        return getDrawableId(context, name);
    }

    public static int getResIdByName(Context context, String name) {
        return getResourceId(context, name);
    }

    public static int getResId(Context context, String name) {
        return getResourceId(context, name);
    }

    /** Drawable first, then mipmap; 0 when neither exists. */
    public static int getResourceId(Context context, String name) {
        int id = findResId(context, name);
        return id != 0 ? id : findFallbackResId(context, name);
    }

    public static int findResId(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        // The drawable-type lookup; getResourceId and getDrawable(Context, String) call this
        // first.
        return getDrawableId(context, name);
    }

    public static int findFallbackResId(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        // The mipmap-type lookup, used only after the drawable lookup has given 0.
        return getMipmapId(context, name);
    }

    public static int getMipmapId(Context context, String name) {
        return ActivityUtils.getMipmapId(context, name);
    }

    // ---- the app's own icons ------------------------------------------------------------------

    public static int getAppIconRes(Context context) {
        return ActivityUtils.getIconId(context);
    }

    public static int getLogoResId(Context context) {
        return getAppIconRes(context);
    }

    public static int getShareLogoRes(Context context) {
        return getAppIconRes(context);
    }

    /** Logo in the middle of QR codes: the square icon where the site has one. */
    public static int getQrLogoRes(Context context) {
        // A 0 from getSquareIconId means the site has no square icon, and the app icon is used
        // instead.
        int id = ActivityUtils.getSquareIconId(context);
        return id != 0 ? id : getAppIconRes(context);
    }

    public static int getThemeResId(Context context) {
        // Gives the QR logo id, so the square icon where there is one, otherwise the app icon.
        return getQrLogoRes(context);
    }

    public static int getNotificationIcon(Context context) {
        return getAppIconRes(context);
    }

    public static String getSplashVideoPath(Context context) {
        // Whatever ActivityUtils.getStartVideoUri returns is handed back unchanged.
        return ActivityUtils.getStartVideoUri(context);
    }
}
