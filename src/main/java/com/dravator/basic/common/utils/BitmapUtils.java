/*
 * Turns views into bitmaps, post-processes them, and writes them to shared storage. Views are
 * drawn onto a fresh ARGB_8888 canvas by createBitmapOfSize, which the other view helpers reach
 * through getViewCache. createViewBitmap first measures and lays out a view that has no size yet.
 * The rounding, white-background and shadow helpers each return a new bitmap and leave their input
 * untouched. Saving goes through MediaStore in saveImage; saveAsPng adds a toast, and
 * saveViewToAlbum combines capture and save.
 */
package com.dravator.basic.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import java.io.OutputStream;

/**
 * Pictures of views (posters, share cards), rounding and backgrounds for them, base64 images
 * from web pages, and saving pictures to the photo album.
 */
public class BitmapUtils {

    // ---- pictures of views --------------------------------------------------------------------

    /** The view drawn at its current size; null while it has none. */
    public static Bitmap getViewCache(View view) {
        return createBitmapOfSize(view, view.getWidth(), view.getHeight());
    }

    public static Bitmap createViewBitmap(View view) {
        // A view that was never laid out has width and height 0. Measuring it UNSPECIFIED lets it
        // take its natural content size, and layout assigns that size so getViewCache can draw it.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return getViewCache(view);
    }

    public static Bitmap createBitmapOfSize(View view, int width, int height) {
        // Bitmap.createBitmap throws on a zero or negative size, so such requests return null
        // instead.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The view with a soft shadow of radius dp around it. */
    public static Bitmap createShadowBitmap(View view, int radiusDp) {
        Bitmap content = getViewCache(view);
        if (content == null) {
            return null;
        }
        // The output grows by the shadow size on every side. A 100x50 view with an 8 px shadow
        // becomes 116x66, and the view is drawn at offset (8, 8).
        int shadow = DensityUtils.dp2px(view.getContext(), radiusDp);
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth() + shadow * 2, content.getHeight() + shadow * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Black at alpha 0x33 out of 0xFF; the blurred rectangle under the content shows only in
        // the margins.
        paint.setColor(0x33000000);
        // BlurMaskFilter requires a radius above 0, so with no shadow the rectangle is drawn
        // unblurred and hidden under the content.
        if (shadow > 0) {
            paint.setMaskFilter(new BlurMaskFilter(shadow, BlurMaskFilter.Blur.NORMAL));
        }
        canvas.drawRect(shadow, shadow, shadow + content.getWidth(), shadow + content.getHeight(), paint);
        canvas.drawBitmap(content, shadow, shadow, null);
        return bitmap;
    }

    /** The bitmap with its corners rounded by radius dp. */
    public static Bitmap toRoundedCorners(Bitmap source, int radiusDp) {
        if (source == null) {
            return null;
        }
        float radius = DensityUtils.dpToPx(radiusDp);
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The rounded rectangle is drawn first as a mask. SRC_IN then keeps source pixels only
        // where that mask is opaque, which cuts away the corners.
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return bitmap;
    }

    /** The bitmap over white, for targets that show transparency as black. */
    public static Bitmap addWhiteBackground(Bitmap source) {
        if (source == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling white before drawing makes semi-transparent pixels blend with white instead of
        // staying transparent.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(source, 0, 0, null);
        return bitmap;
    }

    /** A base64 image, with or without a "data:image/...;base64," prefix; null when invalid. */
    public static Bitmap decodeBase64Bitmap(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        int comma = data.indexOf(',');
        // Only a string that starts with "data:" is cut after its first comma, keeping just the
        // payload; anything else is decoded whole.
        String payload = data.startsWith("data:") && comma >= 0 ? data.substring(comma + 1) : data;
        try {
            byte[] bytes = Base64.decode(payload, Base64.DEFAULT);
            // Base64.decode throws IllegalArgumentException on malformed input, which is caught
            // below. Bytes that are not an image make decodeByteArray return null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // ---- saving to the album ------------------------------------------------------------------

    /** Saves into Pictures through MediaStore; true when written. */
    public static boolean saveImage(Context context, Bitmap bitmap, String suffix) {
        if (bitmap == null) {
            return false;
        }
        // Any suffix other than jpg or jpeg, including null, is saved as PNG.
        boolean jpeg = "jpg".equalsIgnoreCase(suffix) || "jpeg".equalsIgnoreCase(suffix);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + (jpeg ? ".jpg" : ".png"));
        values.put(MediaStore.Images.Media.MIME_TYPE, jpeg ? "image/jpeg" : "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the provider refuses the row; nothing has been written then.
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // Quality 100 matters only for JPEG, since PNG is lossless and ignores it.
            // try-with-resources closes the stream whether compress succeeds or not.
            return out != null && bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean saveAsPng(Context context, Bitmap bitmap) {
        boolean saved = saveImage(context, bitmap, "png");
        // Shows a saved or failed message to the user either way, then passes the result on.
        ToastUtils.show(saved ? "已保存到相册" : "保存失败");
        return saved;
    }

    public static boolean saveViewToAlbum(View view) {
        // getViewCache returns null for a view with no size, which saveImage turns into false and
        // a failure toast.
        return saveAsPng(view.getContext(), getViewCache(view));
    }
}
