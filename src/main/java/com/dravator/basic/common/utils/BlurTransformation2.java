/*
 * Glide bitmap transformation that fits the loaded image to a 3:4 card sized from the screen width
 * and clips it to a rounded rectangle. It lays a slightly larger white rounded rectangle behind
 * the image as a border and shapes the two bottom corners with white rings. transform calls
 * scaleAndCrop, which builds a Matrix and hands it to drawWithMatrix. All compositing happens in
 * one saved canvas layer, so each PorterDuff mode combines only with what was drawn before it in
 * that layer.
 */
package com.dravator.basic.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;
import java.util.Date;

public class BlurTransformation2 extends BitmapTransformation {

    /**
     * Used only by toString and the disk cache key; it starts empty and callers set it.
     */
    public String url = "";

    public BlurTransformation2() {
    }

    /**
     * Draws source into target through matrix, then detaches the canvas from target so the canvas
     * holds no reference to it.
     */
    public static void drawWithMatrix(Bitmap source, Bitmap target, Matrix matrix) {
        Paint paint = new Paint(6);
        Canvas canvas = new Canvas(target);
        canvas.drawBitmap(source, matrix, paint);
        canvas.setBitmap(null);
    }

    /**
     * Center-crops to exactly width x height by scaling on the side that must fill and centering
     * the overflow, and returns the input itself when the sizes already match. Example: 200x100
     * into 100x100 gives 200*100 > 100*100, scale 1.0 and dx = (100 - 200) * 0.5 = -50, so the
     * middle 100 columns remain.
     */
    public static Bitmap scaleAndCrop(BitmapPool pool, Bitmap viewBitmap, int width, int height) {
        if (viewBitmap.getWidth() == width && viewBitmap.getHeight() == height) {
            return viewBitmap;
        }

        Matrix m = new Matrix();

        float scale, dx, dy;

        // Cross-multiplying compares aspect ratios without division; this is true when the source
        // is relatively wider than the target, so height decides the scale.
        if (viewBitmap.getWidth() * height > viewBitmap.getHeight() * width) {
            // 等比缩放buffer
            scale = (float) height / viewBitmap.getHeight();

            dx = (width - viewBitmap.getWidth() * scale) * 0.5f;
            dy = (float) 0;
        } else {
            // 等比缩放buffer
            scale = (float) width / viewBitmap.getWidth();

            dx = (float) 0;
            dy = (height - viewBitmap.getHeight() * scale) * 0.5f;
        }

        m.setScale(scale, scale);
        // Offsets are snapped to whole pixels by adding 0.5 and truncating, e.g. 12.6 becomes 13
        // and -50 becomes -49.
        m.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

        // The pooled bitmap takes the source config, or ARGB_8888 when the source reports none,
        // and setAlpha copies the source's has-alpha flag onto it.
        Bitmap dstBitmap = pool.get(width, height, getSafeConfig(viewBitmap));
        TransformationUtils.setAlpha(viewBitmap, dstBitmap);

        drawWithMatrix(viewBitmap, dstBitmap, m);

        return dstBitmap;
    }

    public static Bitmap.Config getSafeConfig(Bitmap bitmap) {
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    @Override
    public String toString() {
        return "BlurTransformation( url=" + this.url + ")";
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output size comes from the screen: width is screen width minus 36dp and height is
        // width / 0.75, e.g. 1080 px at density 3 gives 972 x 1296.
        int width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36.0f);
        Bitmap toTransform1 = scaleAndCrop(pool, toTransform, width, (int) (((float) width) / 0.75f));
        int imageWidth = toTransform1.getWidth();
        int imageHeight = toTransform1.getHeight();
        int borderWidthHalf = SizeUtils.dp2px(1.0f);
        int borderRadius = SizeUtils.dp2px(12.0f);
        float faintBorderRadius = 2.0f;
        // The canvas is one border width (1dp) larger than the image on every side.
        int bitmapWidth = imageWidth + borderWidthHalf * 2;
        int bitmapHeight = imageHeight + borderWidthHalf * 2;


        Bitmap roundedImage = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundedImage);
        // An offscreen layer keeps the SRC_IN, DST_OVER and CLEAR draws below acting only on this
        // layer's pixels; restoreToCount later composites the layer into roundedImage.
        int count = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        final Paint paint = new Paint();
        final Rect rect = new Rect(borderWidthHalf + 3, borderWidthHalf + 1, toTransform1.getWidth(), toTransform1.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0); // Transparent color.
        paint.setColor(0xFF26C73D); // Opaque color.
        // The opaque rounded rectangle serves only as a mask; its color is fully replaced by the
        // SRC_IN draw that follows.
        canvas.drawRoundRect(rectF, borderRadius, borderRadius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // SRC_IN keeps bitmap pixels only where the mask exists, giving the image corners of
        // radius borderRadius.
        canvas.drawBitmap(toTransform1, rect, rect, paint); // Draw the image.

        Paint mPaintBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
        Xfermode mClearReduce = new PorterDuffXfermode(PorterDuff.Mode.DST_OVER);
        mPaintBorder.setColor(Color.WHITE);
        mPaintBorder.setXfermode(mClearReduce);
        // The border rectangle covers the whole canvas, and DST_OVER paints it only behind
        // existing pixels, so the image stays on top. Its corner radius is 1dp + 2 + 12dp, e.g. 3
        // + 2 + 36 = 41 px at density 3.
        float level = ((float) borderWidthHalf) + faintBorderRadius + ((float) borderRadius);
        canvas.drawRoundRect(0, 0, bitmapWidth, bitmapHeight, level, level, mPaintBorder);
        //绘制箭头
        Paint tail = new Paint(Paint.ANTI_ALIAS_FLAG);
        tail.setColor(Color.WHITE);
        // With SRC_IN the white corner circles recolor only pixels already present inside them, so
        // nothing is added outside the bordered shape.
        Xfermode mClearReduce2 = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        tail.setXfermode(mClearReduce2);
        //左下角
        canvas.drawCircle(0, canvas.getHeight(), borderRadius, tail);
        //右下角
        canvas.drawCircle(canvas.getWidth(), canvas.getHeight(), borderRadius, tail);

        // CLEAR erases a smaller concentric circle of radius borderRadius - borderWidthHalf + 1 at
        // each bottom corner, leaving a white ring borderWidthHalf - 1 pixels wide, e.g. 34
        // against 36 at density 3, a 2 px ring.
        Paint tail_content = new Paint(Paint.ANTI_ALIAS_FLAG);
        tail_content.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        //左下角
        canvas.drawCircle(0, canvas.getHeight(), borderRadius - borderWidthHalf + 1, tail_content);
        //右下角
        canvas.drawCircle(canvas.getWidth(), canvas.getHeight(), borderRadius - borderWidthHalf + 1, tail_content);

        //清空画笔流程，放置缓存累计
        tail_content.setXfermode(null);
        canvas.restoreToCount(count);

        // A newly created bitmap is returned, not one taken from the pool.
        return roundedImage;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key mixes url with the current time and a random number, so it differs on every call
        // and no two requests share a disk cache key for this transformation.
        messageDigest.update((this.url + (new Date().getTime()) + Math.random()).getBytes(Key.CHARSET));
    }
}
