/*
 * Helpers for colour parsing, resource lookup by name and simple shape drawables. The name lookups
 * return 0 when nothing matches, and the callers that build on them, getDrawableByName and
 * getStartVideoUri, take that 0 as it comes. isLightColor rates a packed colour int, such as one
 * from parseColor, by weighted brightness.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

public class ActivityUtils {
    /**
     * 获取颜色
     */
    public static int parseColor(String colorStr) {
        // Null or empty input gives white instead of throwing.
        if (TextUtils.isEmpty(colorStr)) {
            return Color.parseColor("#ffffff");
        }
        try {
            // A bare hex string gets a '#' put in front, so "ff0000" is parsed as "#ff0000".
            if (!colorStr.contains("#")) {
                return Color.parseColor("#" + colorStr);
            } else {
                return Color.parseColor(colorStr);
            }
        } catch (Exception e) {

        }
        // Reached only when parsing threw, so any string Color.parseColor rejects also gives
        // white.
        return Color.parseColor("#ffffff");
    }

    /**
     * Uses the old Resources.getDrawable without a theme and throws if the id does not exist.
     */
    @SuppressWarnings("deprecation")
    public static Drawable getDrawableById(Context context, int id) {
        Drawable drawable = context.getResources().getDrawable(id);
        return drawable;
    }

    public static Drawable getDrawableByName(Context context, String name) {
        Drawable drawable = null;
        try {
            int id = getDrawableId(context, name);
            // An unknown name gives id 0, which ContextCompat.getDrawable rejects with an
            // exception; the catch then logs it and null is returned.
            drawable = ContextCompat.getDrawable(context, id);
        } catch (Exception e) {
            Logger2.e2("getDrawable: not found id:%s", name);
        }
        return drawable;
    }

    public static int getDrawableId(Context context, String name) {
        int id = 0;
        try {
            // getIdentifier looks the name up among this package's drawables and returns 0 when it
            // finds none.
            id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        } catch (Exception e) {
            Logger2.e2("getDrawableId: not found id:%s", name);
        }
        return id;
    }

    public static GradientDrawable createRoundRectDrawable(int borderWidth, int borderColor, int bgColor, int radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(borderWidth, borderColor);
        gradientDrawable.setColor(bgColor);
        // The array holds an x and y radius for each of the four corners, so every corner gets the
        // same circular radius.
        gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        return gradientDrawable;
    }

    /**
     * A two-stop linear gradient running from colorStart to colorEnd along the given orientation.
     */
    public static GradientDrawable createGradientDrawable(GradientDrawable.Orientation orientation, int colorStart, int colorEnd) {
        return new GradientDrawable(orientation,
                new int[]{colorStart, colorEnd});
    }

    public static int getIconId(Context context) {
        return getMipmapId(context, "icon");
    }

    public static int getSquareIconId(Context context) {
        return getMipmapId(context, "icon_square");
    }

    /**
     * Same lookup as getDrawableId, but in the mipmap folder; 0 means not found.
     */
    public static int getMipmapId(Context context, String name) {
        int id = 0;
        try {
            id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        } catch (Exception e) {
            Logger2.e2("getDrawableId: not found id:%s", name);
        }
        return id;
    }

    /**
     * Raw-resource lookup; 0 means not found.
     */
    public static int getRawId(Context context, String name) {
        int id = 0;
        try {
            id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        } catch (Exception e) {
            Logger2.e2("getDrawableId: not found id:%s", name);
        }
        return id;
    }

    /**
     * Builds an android.resource URI from the raw id, so a missing start_video resource gives a
     * URI ending in "/0".
     */
    public static String getStartVideoUri(Context context) {
        return "android.resource://" + context.getPackageName() + "/" + ActivityUtils.getRawId(context, "start_video");
    }

    public static boolean isLightColor(int color) {
        // Weighted brightness on a 0–255 scale, turned into darkness from 0 to 1. White gives 0
        // (light); pure red gives 1 − 0.299 = 0.701, so it counts as dark.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        if (darkness < 0.5) {
            return true;
        } else {
            return false;
        }
    }

}
