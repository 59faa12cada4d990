/*
 * Glide transformation that center-crops the source bitmap to the output's aspect ratio. It paints
 * the crop through a bitmap shader into a rounded-rectangle path with four independent corner
 * radii. Radii are given for the output size and are rescaled on each call to the cropped bitmap's
 * size. That bitmap comes from Glide's bitmap pool when possible and is returned wrapped so Glide
 * can recycle it.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedCornersTransformation implements Transformation<Bitmap> {
    public BitmapPool bitmapPool;
    /**
     * The radius fields hold the radii as given; transform scales local copies on every call.
     */
    public float topLeftRadius;
    /**
     * Each has* flag becomes true only when its radius is nonzero; transform reads the radius
     * values, not the flags.
     */
    public boolean hasTopLeftRadius;
    public float bottomLeftRadius;
    public boolean hasBottomLeftRadius;
    public float topRightRadius;
    public boolean hasTopRightRadius;
    public float bottomRightRadius;
    public boolean hasBottomRightRadius;

    public RoundedCornersTransformation(Context context, float topLeftRadius, float bottomLeftRadius, float topRightRadius, float bottomRightRadius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.topLeftRadius = topLeftRadius;
        if (topLeftRadius != 0) {
            this.hasTopLeftRadius = true;
        }
        this.bottomLeftRadius = bottomLeftRadius;
        if (bottomLeftRadius != 0) {
            this.hasBottomLeftRadius = true;
        }
        this.topRightRadius = topRightRadius;
        if (topRightRadius != 0) {
            this.hasTopRightRadius = true;
        }
        this.bottomRightRadius = bottomRightRadius;
        if (bottomRightRadius != 0) {
            this.hasBottomRightRadius = true;
        }
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap sourceBitmap = resource.get();
        int mWidth;
        int mHeight;
        float scale;

        // Keeps the full source width or height and cuts the other side to the output ratio,
        // switching sides if that would exceed the source: output 200x100 on a 400x150 source
        // first gives 400x200, too tall, so 300x150.
        if (outWidth > outHeight) {
            scale = (float) outHeight / outWidth;
            //找到较短的
            mWidth = sourceBitmap.getWidth();
            mHeight = (int) (sourceBitmap.getWidth() * scale);
            if (mHeight > sourceBitmap.getHeight()) {
                mHeight = sourceBitmap.getHeight();
                mWidth = (int) (sourceBitmap.getHeight() * ((float)outWidth/outHeight));
            }
        } else if (outWidth < outHeight) {
            scale = (float) outWidth / outHeight;
            //找到较短的
            mHeight = sourceBitmap.getHeight();
            mWidth = (int) (sourceBitmap.getHeight() * scale);
            if (mWidth > sourceBitmap.getWidth()) {
                mWidth = sourceBitmap.getWidth();
                mHeight = (int) (sourceBitmap.getWidth() * ((float) outHeight / outWidth));
            }
        } else {
            // Square output takes the largest centered square the source can hold.
            mWidth = Math.min(sourceBitmap.getWidth(), sourceBitmap.getHeight());
            mHeight = Math.min(sourceBitmap.getWidth(), sourceBitmap.getHeight());
        }

        /**
         * 按比例重新计算圆角
         */
        float topLeftRadius = this.topLeftRadius * ((float) mHeight / outHeight);
        // Every radius is scaled by cropped height over output height, so corners match the
        // requested size when the crop is shown at the output size: a crop 200 high for output 100
        // turns radius 10 into 20.
        float bottomLeftRadius = this.bottomLeftRadius * ((float) mHeight / outHeight);
        float topRightRadius = this.topRightRadius * ((float) mHeight / outHeight);
        float bottomRightRadius = this.bottomRightRadius * ((float) mHeight / outHeight);

        // 从缓存池获取bitmap
        Bitmap result = bitmapPool.get(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        BitmapShader bitmapShader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        //横竖居中剪切
        int dx = (sourceBitmap.getWidth() - mWidth) / 2;
        int dy = (sourceBitmap.getHeight() - mHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            bitmapShader.setLocalMatrix(matrix);
        }

        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());

        // Path.addRoundRect takes x/y radius pairs clockwise from top-left, so the order must be
        // top-left, top-right, bottom-right, bottom-left.
        float[] radios = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};

        Path path = new Path();
        path.addRoundRect(rectF, radios, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
