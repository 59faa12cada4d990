/*
 * Glide calls transform with the loaded bitmap. It draws a scaled-down copy into a pooled bitmap
 * and runs blur on it; blur makes three row-then-column passes of boxBlur over one pixel array,
 * using a second buffer. Scaling first makes the blur cheaper and its visible radius larger. Cache
 * identity comes from id(), which is built from key, scale and radius and feeds both the disk
 * cache key and equals/hashCode, so any new setting must be added to id().
 */
package com.dravator.basic.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that blurs the picture (backgrounds behind covers and posters): the
 * bitmap is scaled down, then box-blurred three times, which approximates a Gaussian blur.
 * Either a scale (0.25 = a quarter of the size) with the image key, or a blur radius with a
 * sampling divisor.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final int DEFAULT_RADIUS = 10;

    private final String key;
    private final float scale;
    private final int radius;

    public BlurTransformation(String key, float scale) {
        this.key = key == null ? "" : key;
        // A scale outside (0, 1] falls back to a quarter of the size.
        this.scale = scale <= 0f || scale > 1f ? 0.25f : scale;
        this.radius = DEFAULT_RADIUS;
    }

    public BlurTransformation(int radius, int sampling) {
        this.key = "";
        // A sampling of 4 gives scale 0.25, and 1 or less keeps full size. The radius is forced to
        // at least 1.
        this.scale = sampling <= 1 ? 1f : 1f / sampling;
        this.radius = Math.max(1, radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Rounded and kept at least 1 pixel. A 1000x600 image at 0.25 becomes 250x150, and a 2x2
        // image becomes 1x1.
        int width = Math.max(1, Math.round(toTransform.getWidth() * scale));
        int height = Math.max(1, Math.round(toTransform.getHeight() * scale));
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas scale maps the whole source onto the small bitmap, and FILTER_BITMAP_FLAG
        // smooths the downscale.
        canvas.scale((float) width / toTransform.getWidth(), (float) height / toTransform.getHeight());
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        blur(bitmap, radius);
        return bitmap;
    }

    /** Three box-blur passes, horizontal and vertical, in place. */
    static void blur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Each pass blurs rows from pixels into buffer, then columns from buffer back into pixels,
        // so after the loop the result is in pixels again.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, w, h, radius, true);
            boxBlur(buffer, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, g = 0, b = 0;
            // Primes the window sum over -r..r, repeating edge pixels through clamp so that
            // borders are not darkened by missing neighbours.
            for (int i = -r; i <= r; i++) {
                int p = src[index(line, clamp(i, length), w, horizontal)];
                // Alpha uses >>> so the top byte reads as 0..255 instead of going negative.
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            // Each channel becomes the integer average of 2r+1 samples; with r = 10 that is 21
            // samples.
            int div = 2 * r + 1;
            for (int i = 0; i < length; i++) {
                dst[index(line, i, w, horizontal)] = ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
                // After position i is written, the sample at i-r leaves the window and the one at
                // i+r+1 enters, so each pixel costs the same work whatever the radius.
                int out = src[index(line, clamp(i - r, length), w, horizontal)];
                int in = src[index(line, clamp(i + r + 1, length), w, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        // Rows are stored one after another, so the step along a row is 1 and along a column it is
        // w.
        return horizontal ? line * w + i : i * w + line;
    }

    private String id() {
        return "BlurTransformation(" + key + "," + scale + "," + radius + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Transformations with the same id share cached results.
        messageDigest.update(id().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).id().equals(id());
    }

    @Override
    public int hashCode() {
        return id().hashCode();
    }
}
