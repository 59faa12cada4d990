/*
 * Loads a File or String image source into an ImageView through Glide, choosing request options by
 * an integer load type. load2 and load3 forward to loadWithType. It rejects a null view, skips a
 * null source, and uses the WIFI_SWITCH preference and the Wi-Fi state to decide whether requests
 * may only read Glide's cache. It then either takes options from one of the option factories for a
 * shared plain load, or builds and starts a complete request itself for the rounded and circular
 * types. RoundedCornerTransform center-crops and then rounds the bitmap, and keys caches by its
 * radius.
 */
package com.dravator.rmcb.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.utils.NetWorkUtil;
import com.dravator.rmcb.R;

import java.io.File;
import java.security.MessageDigest;

public class ImageLoader2 {

    /**
     * The fixed radius 10 is read only by type 2; every other type ignores it, and with no target
     * the result always goes to imageView.
     */
    public static void load3(int loadType, Context context, ImageView imageView, Object o) {
        loadWithType(loadType, context, imageView, o, 10, null);
    }

    /**
     * Same as load3, but with the caller's radius, in pixels of the cropped output bitmap.
     */
    public static void load2(int loadType, Context context, ImageView imageView, Object o, float radius) {
        loadWithType(loadType, context, imageView, o, radius, null);
    }


    /**
     * @param loadType  加载类型
     */
    public static void loadWithType(int loadType, Context context, ImageView imageView, Object o, float radius, Target target) {
        boolean cacheOnly = false;

        // A null view throws even for types that could use a target, because types 2, 3, 6 and 8
        // read the view's current drawable for their thumbnail; a null source returns without
        // touching the view.
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        if (o == null) {
            return;
        }

        // cacheOnly is true only when the WIFI_SWITCH preference is on and Wi-Fi is not connected;
        // for example, with the switch on and mobile data in use, types that honour it fail on a
        // cache miss instead of fetching.
        if (!SpUtils.getBoolean(context, "WIFI_SWITCH") || NetWorkUtil.isWifiConnected(context)) {
            cacheOnly = false;
        } else {
            cacheOnly = true;
        }

        // Any other source type, such as an Integer resource id, is ignored and nothing is loaded.
        if (o instanceof File || o instanceof String) {
            RequestOptions options = new RequestOptions();

            // Types 1, 4, 5, 7 and 11 never pass cacheOnly, so they can still hit the network when
            // the Wi-Fi switch is on. Unknown types keep the default options and fall through to a
            // plain load.
            switch (loadType) {
                case 0:
                    options = imageOptions(imageView, cacheOnly);
                    break;

                case 1:
                    options = placeholderOptions(imageView, context);
                    break;

                case 2: //圆角图片

                    // Type 2 starts its own request: rounded corners at the given radius with a
                    // cross-fade, plus a thumbnail of the view's current drawable rounded with the
                    // same radius, so the old picture stays visible with matching corners until
                    // the new one arrives.
                    Glide
                            .with(context)
                            .load(o)
                            .apply(roundedOptions(imageView, context, cacheOnly,radius))
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .thumbnail(
                                    thumbnailRequest(context, imageView.getDrawable(), radius))
                            .into(imageView);
                    return;

                case 4: //需要在这里加载视频，只需要传入视频的地址
                    options = placeholderOptions(imageView, context).frame(1000L);//frame取视频1000微秒处的帧
                    break;

                case 9://视频封面竖图片
                    options = videoCoverOptions(imageView, cacheOnly);
                    break;

                case 10://音频封面
                    options = audioOptions(imageView, cacheOnly);
                    break;

                case 5:
                    options = fitCenterOptions(imageView, context);
                    break;

                case 11:
                    options = fitInsideOptions(imageView, context);
                    break;

                case 7:
                    options = errorOnlyOptions(imageView, context);
                    break;

                case 3://圆形
                case 6:
                case 8:

                    // Types 3, 6 and 8 get identical circleOptions; the thumbnail uses radius 0,
                    // so the current drawable is only center-cropped, and imageView is still read
                    // for that drawable even when the result goes to target.
                    RequestBuilder<Drawable> request = Glide.with(context)
                            .load(o)
                            .thumbnail(
                                    thumbnailRequest(context, imageView.getDrawable(), 0.0F))
                            .apply(circleOptions(imageView, context, loadType));

                    //target为空时加载到ImageView，否则加载到target
                    if (target == null) {
                        request.into(imageView);
                    } else {
                        request.into(target);
                    }
                    return;
                default:
                    break;
            }

            // Shared plain load for types 0, 1, 4, 5, 7, 9, 10, 11 and any unknown type; no
            // thumbnail or transition is added here.
            Glide
                    .with(context)
                    .load(o)
                    .apply(options)
                    .into(imageView);

        }
    }

    /**
     * Wraps an already loaded Drawable in a Glide request that center-crops it to the target size
     * and rounds its corners by radius; radius 0 leaves square corners.
     */
    public static RequestBuilder thumbnailRequest(Context context, Drawable drawable, float radius) {
        return Glide.with(context).load(drawable).apply(new RequestOptions().transform(new RoundedCornerTransform(radius)));
    }

    /*首页和新闻通用加载配置*/
    public static RequestOptions imageOptions(ImageView imageView, boolean cacheOnly) {
        // Center-crop, with the loading drawable as both placeholder and error; when cacheOnly is
        // true, a cache miss ends in that error drawable instead of a network fetch.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.rmcb_ic_image_loading)  //加载中显示的占位图
                .error(R.drawable.rmcb_ic_image_loading)        //设置占位图加载失败时显示
                .diskCacheStrategy(DiskCacheStrategy.ALL)       //磁盘缓存策略
                .onlyRetrieveFromCache(cacheOnly);

        options = options.priority(Priority.HIGH);

        return options;

    }

    /*视频封面加载配置*/
    public static RequestOptions videoCoverOptions(ImageView imageView, boolean cacheOnly) {
        // Same settings as imageOptions, with the vertical video cover drawable for placeholder
        // and error; audioOptions below follows the same pattern with the audio background.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.rmcb_ic_video_cover_ver)
                .error(R.drawable.rmcb_ic_video_cover_ver)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .onlyRetrieveFromCache(cacheOnly);

        options = options.priority(Priority.HIGH);

        return options;

    }

    /*音频加载配置*/
    public static RequestOptions audioOptions(ImageView imageView, boolean cacheOnly) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.rmcb_ic_audio_bg)
                .error(R.drawable.rmcb_ic_audio_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .onlyRetrieveFromCache(cacheOnly);

        options = options.priority(Priority.HIGH);

        return options;

    }

    /*通用加载配置*/
    public static RequestOptions placeholderOptions(ImageView imageView, Context context) {
        // The view's current drawable is captured when the options are built and used as
        // placeholder and error, so a failed load leaves the previous picture in place; cacheOnly
        // is not applied.
        RequestOptions options = new RequestOptions()
                .error(imageView.getDrawable())
                .placeholder(imageView.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        options = options.priority(Priority.HIGH);

        return options;

    }

    //等比缩放并且居中
    public static RequestOptions fitCenterOptions(ImageView imageView, Context context) {
        // fitCenter scales the image to fit inside the view while keeping its aspect ratio; the
        // drawable the view had at build time is shown on failure.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(imageView.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        options = options.priority(Priority.HIGH);

        return options;

    }

    //适合高宽 显示一个图片
    public static RequestOptions fitInsideOptions(ImageView imageView, Context context) {
        // centerInside shrinks only images larger than the view, keeping aspect ratio; smaller
        // images keep their own size.
        RequestOptions options = new RequestOptions()
                .centerInside()
                .error(imageView.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        options = options.priority(Priority.HIGH);

        return options;

    }

    //仅仅设置错误图片
    public static RequestOptions errorOnlyOptions(ImageView imageView, Context context) {
        RequestOptions options = new RequestOptions().
                error(imageView.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        options = options.priority(Priority.HIGH);

        return options;

    }

    //创建圆角的options
    public static RequestOptions roundedOptions(ImageView imageView, Context context, boolean cacheOnly, float radius) {
        // Rounding comes from RoundedCornerTransform, which also center-crops; no placeholder is
        // set because loadWithType supplies the rounded thumbnail, and cacheOnly is honoured here.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        options = options.transform(new RoundedCornerTransform(radius));
        options = options.error(imageView.getDrawable()).onlyRetrieveFromCache(cacheOnly);

        options = options.priority(Priority.HIGH);

        return options;

    }

    //创建圆的options
    public static RequestOptions circleOptions(ImageView imageView, Context context, int type) {
        // Every branch ends by replacing options with bitmapTransform(new CircleCrop()), so all
        // types receive the same circular-crop options.
        RequestOptions options;

        if (type == 6) {
            options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop();
            options = RequestOptions.bitmapTransform(new CircleCrop());

        } else if (type == 8) {
            options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop();
            options = RequestOptions.bitmapTransform(new CircleCrop());

        } else {
            options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop();
            options = RequestOptions.bitmapTransform(new CircleCrop());
        }

        return options;
    }

    /**
     * CenterCrop subclass that crops to the requested size, then copies the result into an
     * ARGB_8888 bitmap with rounded corners; radius is the only state used for cache identity.
     */
    public static class RoundedCornerTransform extends CenterCrop {

        public float radius;

        public RoundedCornerTransform(float radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Cropping first means corners are drawn at the final size; for example, a 300x200
            // target with radius 10 gets 10-pixel corners on a 300x200 bitmap, whatever the source
            // size.
            Bitmap b = super.transform(pool, toTransform, outWidth, outHeight);
            Bitmap bitmap = roundCorners(pool, b);
            return bitmap;
        }

        /**
         * 将Bitmap绘制为圆角
         *
         * @param bitmap 原Bitmap
         * @return 圆角Bitmap
         */
        private Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
            if (bitmap == null) {
                return null;
            }
            int dstW = bitmap.getWidth();
            int dstH = bitmap.getHeight();

            // ARGB_8888 keeps an alpha channel so the area outside the rounded rectangle can be
            // transparent; a pooled bitmap of the same size is reused when available.
            Bitmap bitmap2 = pool.get(dstW, dstH, Bitmap.Config.ARGB_8888);
            if (bitmap2 == null) {
                bitmap2 = Bitmap.createBitmap(bitmap.getWidth(),
                        bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap2);
            Paint paint = new Paint();

            // A CLAMP shader with a rectangle the same size as the source maps pixels 1:1, so
            // drawRoundRect copies the image and only trims the corners.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());//原图大小
            canvas.drawRoundRect(rectF, radius, radius, paint); //设置圆角大小
            return bitmap2;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // Radius is part of the disk cache key, so results for radius 10 and radius 20 are
            // cached separately.
            messageDigest.update(("RoundedCornerTransform" + radius).getBytes(Key.CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            // equals and hashCode depend only on radius, matching the disk key; Float.compare and
            // floatToIntBits agree, so 0.0f and -0.0f count as different radii in both.
            return o instanceof RoundedCornerTransform
                    && Float.compare(((RoundedCornerTransform) o).radius, radius) == 0;
        }

        @Override
        public int hashCode() {
            return "RoundedCornerTransform".hashCode() * 31 + Float.floatToIntBits(radius);
        }
    }
}
