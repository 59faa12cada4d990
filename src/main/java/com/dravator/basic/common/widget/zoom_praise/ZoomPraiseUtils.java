/*
 * Static helpers for a zoom-style praise widget: they convert dp to pixels, turn bitmap or vector
 * drawables into bitmaps and rescale them, clamp and linearly remap numbers, and build the icon
 * list. scaleDrawable chains toBitmap with a scaled copy, so a vector is first drawn at the target
 * size.
 */
package com.dravator.basic.common.widget.zoom_praise;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.TypedValue;

import com.dravator.basic.common.R;

import java.util.ArrayList;
import java.util.List;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class ZoomPraiseUtils {

    /**
     * Scales by the display density, so 10 dp on a density-3.0 screen gives 30 px.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * A BitmapDrawable returns its own bitmap and ignores width and height; both vector kinds are
     * drawn into a new width-by-height bitmap; any other drawable throws.
     */
    public static Bitmap toBitmap(Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable instanceof VectorDrawableCompat) {
            return drawableToBitmap((VectorDrawableCompat) drawable, width, height);
        }
        if (drawable instanceof VectorDrawable) {
            return vectorToBitmap((VectorDrawable) drawable, width, height);
        }
        throw new IllegalArgumentException("Unsupported drawable type");
    }

    /**
     * The platform VectorDrawable class needs API 21, so callers reach this only with such an
     * instance.
     */
    @TargetApi(21)
    public static Bitmap vectorToBitmap(VectorDrawable vectorDrawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the whole canvas so the vector fills the bitmap instead of drawing at
        // its current bounds.
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap drawableToBitmap(VectorDrawableCompat drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns a new mutable list holding one heart icon, pairing the praised (red) and unpraised
     * (white) drawables.
     */
    public static List<Icon> buildIcons() {
        List<Icon> arrayList = new ArrayList<>();
        arrayList.add(new Icon(R.drawable.ic_praise_red_30, R.drawable.ic_unpraise_white_30, Icon.IconType.Heart));
        return arrayList;
    }

    /**
     * For example, clamp(12, 0, 10) is 10. If min is above max the result is always max.
     */
    public static double clamp(double value, double min, double max) {
        return Math.min(Math.max(value, min), max);
    }

    /**
     * For example, mapping 5 from 0..10 onto 100..200 gives 100 + 0.5 * 100 = 150. Values outside
     * the source range extrapolate, and fromMin must differ from fromMax.
     */
    public static double mapRange(double value, double fromMin, double fromMax, double toMin, double toMax) {
        return toMin + (((value - fromMin) / (fromMax - fromMin)) * (toMax - toMin));
    }

    public static Drawable scaleDrawable(Context context, Drawable drawable, int width, int height) {
        return new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(toBitmap(drawable, width, height), width, height, true));
    }
}
