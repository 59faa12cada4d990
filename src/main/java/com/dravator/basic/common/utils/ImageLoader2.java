/*
 * Loads images through Glide into an ImageView or a custom Target. The loadImage* methods all end
 * in loadImageInternal, which checks the arguments and model type, asks shouldOnlyUseCache whether
 * to avoid the network, gets RequestOptions from buildOptionsForStyle for a numeric style, and
 * starts a cross-faded request. Styles pick placeholder and error drawables through
 * resolveDrawable and add scaling, a video frame, a circle crop or RoundedCornerTransformation.
 * Separate helpers fade one edge of a bitmap and set a blurred copy of a downloaded cover as a
 * view's background.
 */
package com.dravator.basic.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.io.File;
import java.security.MessageDigest;

/**
 * ImageLoader 图片展示的工具
 */

public class ImageLoader2 {

    /**
     * Cancels any pending load for iv and releases the resource Glide held for it.
     */
    public static void clear2(Context context, ImageView iv) {
        Glide.with(context).clear(iv);
    }

    /**
     * The default radius of 3 is read only by style 2, as dp; placeholder and error ids are 0, so
     * each style's handling of 0 applies.
     */
    public static void loadImage(int style, Context context, ImageView iv, Object url) {
        loadImageWithTarget(style, context, iv, url, 3f, null);
    }

    public static void loadImageWithRadius(int style, Context context, ImageView iv, Object url, float radius) {
        loadImageWithTarget(style, context, iv, url, radius, null);
    }

    public static void loadImageWithTarget(int style, Context context, ImageView iv, Object url, float radius, Target target) {
        loadImageInternal(style, context, iv, url, radius, target, 0, 0, null);
    }

    public static void loadImageWithTargetAndSize(int style, Context context, ImageView iv, Object url, float radius, Target target, int placeholder, int errorId) {
        loadImageInternal(style, context, iv, url, radius, target, placeholder, errorId, null);
    }

    public static void loadImageInternal(int style, Context context, ImageView iv, Object url, float radius, Target target, int placeholder, int errorId, Class clazz) {
        // At least one destination is required. When both are given, target receives the image and
        // iv is used only to resolve placeholder and error drawables.
        if (iv == null && target == null) {
            throw new IllegalArgumentException("argument error");
        }
        // A null model, or one of an unsupported type, ends the call silently and leaves whatever
        // the view already shows.
        if (url == null) {
            return;
        }
        if (!(url instanceof File) && !(url instanceof String) && !(url instanceof Integer)
                && !(url instanceof Uri) && !(url instanceof Drawable)) {
            return;
        }
        // Cache-only mode is decided on each call, so a change to the Wi-Fi switch or the network
        // affects the next load.
        boolean onlyRetrieveFromCache = shouldOnlyUseCache(context);
        RequestOptions options = buildOptionsForStyle(style, context, iv, url, radius, onlyRetrieveFromCache, placeholder, errorId);
        RequestManager rm = Glide.with(context);
        DrawableCrossFadeFactory drawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        // A non-null clazz fixes the decoded resource type through rm.as; otherwise the default
        // Drawable request is used. The same cross-fade is applied either way.
        RequestBuilder builder = clazz != null ? rm.as(clazz).load(url).transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory)).apply(options) :
                rm.load(url).transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory)).apply(options);
        if (target == null) {
            builder.into(iv);
        } else {
            builder.into(target);
        }
    }

    /**
     * 加载图片并指定默认状态图
     *
     * @param style        加载样式
     * @param context      context
     * @param iv           iv
     * @param url          url
     * @param placeholder  默认图
     * @param errorPicture 加载失败的图片
     */
    public static void loadImageWithSize(int style, Context context, ImageView iv, Object url, int placeholder, int errorPicture) {
        // Uses a 3dp radius, which only style 2 reads, plus the given placeholder and error
        // resource ids.
        loadImageInternal(style, context, iv, url, 3, null, placeholder, errorPicture, null);
    }

    public static void loadImageAs(Class clazz, int style, Context context, Object url, Target target) {
        // No ImageView is passed, so resolveDrawable yields null and no style sets a placeholder
        // or error drawable.
        loadImageInternal(style, context, null, url, 0, target, 0, 0, clazz);
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel, e.g. 3 dp at density 2.5 gives
        // 7.5 + 0.5 = 8.
        return (int) ((float) dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * 将图片的边缘处理成渐变透明
     *
     * @param bmd     BitmapDrawable
     * @param edge    渐变边缘，1 和 3 从末端渐变，其余从起始端渐变
     * @param range   渐变范围（dp）
     * @param alpha1  起始alpha
     * @param alpha2  结束alpha
     * @return drawable图片
     */
    public static BitmapDrawable fadeEdges(Context context, BitmapDrawable bmd, int edge, float range, float alpha1, float alpha2) {

        Bitmap bm = bmd.getBitmap();
        int picH = bm.getWidth();
        int picV = bm.getHeight();
        // range is taken in dp.
        int bmRange = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, range, context.getResources().getDisplayMetrics());
        Bitmap n_bmp = Bitmap.createBitmap(picH, picV, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(n_bmp);
        Paint paint = new Paint();
        // An edge of 1 or less fades row by row, with one alpha per row; larger values fade column
        // by column.
        boolean horizon = edge <= 1;
        int[] alphas = new int[horizon ? picV : picH];
        for (int i = 0; i < alphas.length; i++) {
            int start = 0;
            int end = bmRange;
            // Edges 1 and 3 put the ramp on the last bmRange entries and all others on the first.
            // Example: 100 rows with bmRange 20 and edge 1 give start 80 and end 100.
            if (edge == 1 || edge == 3) {
                start = alphas.length - bmRange;
                end = alphas.length;
            }
            float a = alpha1;
            // Entries before the ramp take alpha1 and entries after it take alpha2. With bmRange 0
            // on an edge other than 1 or 3, end is 0, so every entry takes alpha2 and the division
            // is never reached.
            if (i < start) {
                a = alpha1;
            } else if (i >= end) {
                a = alpha2;
            } else {
                // Linear ramp: with alpha1 1, alpha2 0, start 0 and end 20, row 5 gets 1 - 0.25 =
                // 0.75, stored as 191.
                a = alpha1 + (alpha2 - alpha1) * ((float) (i - start) / (float) (end - start));
            }
            // Alphas are fractions of 255 and are truncated, so 1.0 maps to 255 and 0.5 maps to
            // 127.
            alphas[i] = (int) (a * 255);
        }
        // Each one-pixel strip is copied to the same position with its own paint alpha, so the new
        // ARGB_8888 bitmap holds the faded copy and bm itself is not drawn on.
        for (int i = 0; i < alphas.length; i++) {
            paint.setAlpha(alphas[i]);
            if (horizon) {
                canvas.drawBitmap(bm, new Rect(0, i, picH, i + 1), new Rect(0, i, picH, i + 1), paint);
            } else {
                canvas.drawBitmap(bm, new Rect(i, 0, i + 1, picV), new Rect(i, 0, i + 1, picV), paint);
            }
        }
        return new BitmapDrawable(context.getResources(), n_bmp);
    }

    /**
     * 根据加载的图片参数生成封装的requestOptions
     *
     * @param errorDrawable       错误图
     * @param placeHolderDrawable 默认图
     * @return RequestOptions
     */
    public static RequestOptions buildRequestOptions(Drawable errorDrawable, Drawable placeHolderDrawable, boolean onlyFromCache) {
        // Every option set built here caches both source and transformed data on disk; a null
        // drawable leaves that slot unset.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        if (errorDrawable != null) {
            options.error(errorDrawable);
        }
        if (placeHolderDrawable != null) {
            options.placeholder(placeHolderDrawable);
        }
        // When onlyFromCache is true, Glide fails the load instead of fetching a resource that is
        // not already cached, so the error drawable shows.
        options.priority(Priority.HIGH).onlyRetrieveFromCache(onlyFromCache);
        return options;
    }

    /**
     * 拿到Drawable，drawableId为0时取当前ImageView中的Drawable，view为空时返回null
     */
    public static Drawable resolveDrawable(Context context, int drawableId, ImageView view) {
        if (view == null) {
            return null;
        }
        return drawableId != 0 ? ContextCompat.getDrawable(context, drawableId) : view.getDrawable();
    }

    public static RequestOptions buildOptionsForStyle(int style, Context context, ImageView iv, Object url, float radius, boolean onlyFromCache, int placeholder, int errorId) {

        RequestOptions options = new RequestOptions();
        // An unlisted style keeps the default options, so the image loads plainly.
        switch (style) {
            // Style 0 falls back to vc_default_image_2_1 for both placeholder and error when their
            // ids are 0.
            case 0://通用图标
                placeholder = placeholder == 0 ? com.dravator.basic.common.R.drawable.vc_default_image_2_1 : placeholder;
                options = buildRequestOptions(resolveDrawable(context, errorId == 0 ? com.dravator.basic.common.R.drawable.vc_default_image_2_1 : errorId, iv),
                        resolveDrawable(context, placeholder, iv), onlyFromCache);
                break;
            case 1://普通加载图片  原比例展示
                // Styles 1, 4, 5 and 7 pass the ids through unchanged, so an id of 0 makes the
                // view's current drawable serve as placeholder or error image.
                options = buildRequestOptions(resolveDrawable(context, errorId, iv), resolveDrawable(context, placeholder, iv), onlyFromCache);
                break;
            case 4:
                // frame(1) asks for the frame at 1 microsecond when the source is a video.
                options = buildRequestOptions(resolveDrawable(context, errorId, iv), resolveDrawable(context, placeholder, iv), onlyFromCache).frame(1);
                break;
            case 5:
                options = buildRequestOptions(resolveDrawable(context, errorId, iv), resolveDrawable(context, placeholder, iv), onlyFromCache).fitCenter();
                break;
            case 7:
                options = buildRequestOptions(resolveDrawable(context, errorId, iv), resolveDrawable(context, placeholder, iv), onlyFromCache).centerCrop();
                break;
            case 2:
                // Style 2 uses the same defaults as style 0 and adds RoundedCornerTransformation,
                // with radius given in dp.
                placeholder = placeholder == 0 ? com.dravator.basic.common.R.drawable.vc_default_image_2_1 : placeholder;
                errorId = errorId == 0 ? com.dravator.basic.common.R.drawable.vc_default_image_2_1 : errorId;
                // Arguments are passed as (error, placeholder), matching the declared parameters.
                options = buildRoundedOptions(url, radius, onlyFromCache, resolveDrawable(context, errorId, iv), resolveDrawable(context, placeholder, iv));
                break;
            case 8:
                // Style 8 sets no placeholder or error drawable and overrides the request size to
                // 80 x 80 px before fitting.
                options = buildRequestOptions(null, null, onlyFromCache).override(80).fitCenter();
                break;
            case 3:
            case 6:
                // Styles 3 and 6 share the ic_circle_replace defaults and center-crop before the
                // optional circle crop.
                placeholder = placeholder == 0 ? com.dravator.basic.common.R.drawable.ic_circle_replace : placeholder;
                options = buildRequestOptions(resolveDrawable(context, errorId == 0 ? com.dravator.basic.common.R.drawable.ic_circle_replace : errorId, iv),
                        resolveDrawable(context, placeholder, iv), onlyFromCache).centerCrop().optionalCircleCrop();
                break;
        }
        return options;
    }

    public static RequestOptions buildRoundedOptions(Object url, float radius, boolean onlyFromCache, Drawable errorDrawable, Drawable placeHolderDrawable) {
        // The radius is truncated to whole dp and converted with the application context, e.g. 3.7
        // becomes 3 dp, which is 9 px at density 3 (9 + 0.5 = 9.5, cast to 9).
        float mRadius = dpToPx(AppUtils.getAppContext(), (int) radius);

        return buildRequestOptions(errorDrawable, placeHolderDrawable, onlyFromCache)
                .transform(new RoundedCornerTransformation(mRadius));
    }

    public static boolean shouldOnlyUseCache(Context context) {
        // Cache-only applies only when the stored boolean WIFI_SWITCH is true and Wi-Fi is not
        // connected; otherwise loads may use the network.
        return SpUtils.getBoolean(context, "WIFI_SWITCH") && !NetWorkUtil.isWifiConnected(context);
    }

    public static void loadBlurredBackground(Context context, final ImageView view, final float blurRadius, String cover, final int placeholder) {
        // Glide.with throws for a destroyed Activity, so a destroyed or finishing one ends the
        // call first.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        Glide.with(context).asDrawable().load(cover).apply(new RequestOptions()
                .onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(context)))
                .placeholder(placeholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the placeholder becomes the background; returning false lets
                        // the target handle the failure as usual.
                        view.setBackgroundResource(placeholder);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Only bitmap-backed results are blurred, and other results leave the
                        // background unchanged. Returning false in either case lets Glide also set
                        // the unblurred drawable into the view, so the blurred copy sits behind
                        // it.
                        if (resource instanceof BitmapDrawable) {
                            try {
                                BitmapDrawable bd = (BitmapDrawable) resource;
                                Bitmap bitmap = bd.getBitmap();
                                // fastBlur receives blurRadius as its second argument and a fixed
                                // 25 as its third; any exception here falls back to the
                                // placeholder background.
                                Bitmap blurBitmap = com.blankj.utilcode.util.ImageUtils.fastBlur(bitmap, blurRadius, 25f);
                                view.setBackground(new BitmapDrawable(blurBitmap));
                            } catch (Exception e) {
                                view.setBackgroundResource(placeholder);
                            }
                        }
                        return false;
                    }
                }).into(view);
    }

    /**
     * Replaces CenterCrop's transform with centerInside followed by painting through a rounded
     * rectangle.
     */
    public static class RoundedCornerTransformation extends CenterCrop {


        /**
         * Corner radius in pixels; buildRoundedOptions passes a value already converted from dp.
         */
        public float radius = 0f;

        public RoundedCornerTransformation(float radius) {
            super();
            this.radius = radius;
        }

        /**
         * Returns null for a null input. Otherwise the result has the input's size, and the CLAMP
         * shader paints the bitmap only inside the rounded rectangle, so the corners outside it
         * are not drawn.
         */
        public final Bitmap roundBitmap(BitmapPool pool, Bitmap bmp) {
            Bitmap result = null;
            if (bmp == null) {
                return result;
            }
            int width = bmp.getWidth();
            int height = bmp.getHeight();

            result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0, 0, bmp.getWidth(), bmp.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        @Override
        public Bitmap transform(BitmapPool pool, Bitmap toTransform,
                                int outWidth, int outHeight) {
            // centerInside keeps the whole image within outWidth x outHeight, so the corners are
            // rounded on the scaled image's own bounds, not on the requested box.
            Bitmap result = TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
            return roundBitmap(pool, result);
        }

        /**
         * The radius contributes to the cache key, so different radii keep separate cached
         * results.
         */
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update((RoundedCornerTransformation.class.getName() + radius).getBytes(Key.CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hashCode depend only on radius, matching the cache key, so Glide treats
            // instances with the same radius as the same transformation.
            return o instanceof RoundedCornerTransformation && ((RoundedCornerTransformation) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return RoundedCornerTransformation.class.getName().hashCode() * 31 + Float.floatToIntBits(radius);
        }
    }

}
