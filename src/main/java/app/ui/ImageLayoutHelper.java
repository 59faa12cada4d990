/*
 * Sizes ImageViews, video players and view groups by writing LayoutParams width and height, most
 * often from the screen width minus dp margins, split into columns and scaled by a "w:h" string or
 * an integer ratio code. Children of a ConstraintLayout instead get the ratio string as
 * dimensionRatio and the layout resolves the size. The app theme's list style and feature config
 * supply margins and fixed heights. It also plays APNG resources and loads remote images through
 * Glide, sizing them to screen width by their own aspect. Apart from the lazily created singleton,
 * the helper holds no state.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.linecorp.apng.ApngDrawable;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.basic.common.R;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;

/**
 * 图片比例和动画处理工具类
 */
public class ImageLayoutHelper {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public volatile static ImageLayoutHelper instance;

    /**
     * 加载 Apng 动画
     *
     * @param context    Context 上下文
     * @param imageView  ImageView 视图
     * @param resId      资源 ID
     * @param loopCount  循环次数
     */
    public static void loadApng(Context context, ImageView imageView, int resId, int loopCount) {
        try {
            // Decodes the resource as APNG, applies the loop count and starts playback before the
            // drawable is shown.
            ApngDrawable apngDrawable = ApngDrawable.Companion.decode(context.getResources(), resId, null, null);
            apngDrawable.setLoopCount(loopCount);
            apngDrawable.start();
            imageView.setImageDrawable(apngDrawable);
        } catch (Exception e) {
            // If decoding fails, for example because the resource is a plain image, it is shown as
            // a static resource instead.
            imageView.setImageResource(resId);
        }
    }

    public static ImageLayoutHelper getInstance() {
        if (null == instance) {
            synchronized (ImageLayoutHelper.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (null == instance) {
                    instance = new ImageLayoutHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 根据比例字符串返回默认图片资源 ID
     *
     * @param imageRatio 图片比例字符串，例如 "2:1" 或 "9:16"
     * @return 图片资源 ID
     */
    public int getDefaultImageResId(String imageRatio) {
        int resId;
        // TextUtils.equals accepts null, so a null, unknown or "1:1" ratio ends in the 1:1 default
        // drawable.
        if (TextUtils.equals(imageRatio, "2:1")) {
            resId = R.drawable.vc_default_image_2_1;
        } else if (TextUtils.equals(imageRatio, "3:2")) {
            resId = R.drawable.vc_default_image_3_2;
        } else if (TextUtils.equals(imageRatio, "4:1")) {
            resId = R.drawable.vc_default_image_4_1;
        } else if (TextUtils.equals(imageRatio, "4:3")) {
            resId = R.drawable.vc_default_image_4_3;
        } else if (TextUtils.equals(imageRatio, "9:16")) {
            resId = R.drawable.vc_default_image_9_16;
        } else if (TextUtils.equals(imageRatio, "16:9")) {
            resId = R.drawable.vc_default_image_16_9;
        } else {
            resId = R.drawable.vc_default_image_1_1;
        }
        return resId;
    }

    /**
     * 设置列表图片比例
     *
     * @param context    Context 上下文
     * @param imageView  ImageView 视图
     * @param imageRatio 图片比例枚举
     */
    public void setListImageRatio(Context context, ImageView imageView, int imageRatio) {
        int listStyle = AppThemeInstance.getInstance().getAppTheme().getListStyle();
        // List style 2 reserves 44dp of horizontal margin; every other style reserves 24dp.
        int margin = listStyle == 2 ? 44 : 24;
        applyImageRatio(context, imageView, imageRatio, margin);
    }

    /**
     * 应用图片比例
     *
     * @param context    Context 上下文
     * @param imageView  ImageView 视图
     * @param imageRatio 图片比例枚举
     * @param marginDp   边距（dp）
     */
    public void applyImageRatio(Context context, ImageView imageView, int imageRatio, int marginDp) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams == null) return;
        // Example: a 1080px screen at density 3 with a 24dp margin (72px) gives a width of 1008.
        int screenWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(marginDp);

        layoutParams.width = screenWidth;
        // Code 2 is 2:1 (1008 gives 504), code 7 is 4:1 (252), code 10 is 16:9 (1008*9/16 = 567);
        // any other code keeps the current height.
        if (imageRatio == 2) {
            layoutParams.height = screenWidth / 2;
        } else if (imageRatio == 7) {
            layoutParams.height = screenWidth / 4;
        } else if (imageRatio == 10) {
            layoutParams.height = screenWidth * 9 / 16;
        }

        imageView.setLayoutParams(layoutParams);
    }

    /**
     * 应用列表项图片比例
     *
     * @param context    Context 上下文
     * @param itemView   View 视图
     * @param imageRatio 图片比例枚举
     */
    public void applyListItemRatio(Context context, View itemView, int imageRatio) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams == null) return;
        // Margins come from dimension resources in pixels: twice the item margin, plus twice the
        // card margin for list style 2.
        int margin = context.getResources().getDimensionPixelSize(R.dimen.list_item_margin) * 2;
        int listStyle = AppThemeInstance.getInstance().getAppTheme().getListStyle();
        if (listStyle == 2) {
            margin += context.getResources().getDimensionPixelSize(R.dimen.list_item_card_margin) * 2;
        }
        int screenWidth = DisplayUtils.getScreenWidth(context) - margin;
        // 设置宽度为屏幕宽度减去边距
        layoutParams.width = screenWidth;
        if (imageRatio == 2) {
            layoutParams.height = screenWidth / 2;
        } else if (imageRatio == 7) {
            layoutParams.height = screenWidth / 4;
        } else if (imageRatio == 10) {
            layoutParams.height = screenWidth * 9 / 16;
        } else if (imageRatio == 15) {
            layoutParams.height = screenWidth / 3;
        }
        itemView.setLayoutParams(layoutParams);
    }

    /**
     * 设置列表视图图片比例
     *
     * @param imageView  ImageView 视图
     * @param imageRatio 图片比例字符串
     */
    public void applyListviewRatio(ImageView imageView, String imageRatio) {
        String appRatio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        // An empty imageRatio falls back to the theme ratio; the theme ratio sets the width and
        // the requested ratio then sets the height.
        String rawRatio = TextUtils.isEmpty(imageRatio) ? appRatio : imageRatio;
        String[] appRatioParts = appRatio.split(":");
        String[] rawRatioParts = rawRatio.split(":");

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams == null) return;
        // 计算宽度和高度
        int height = SizeUtils.dp2px(AppFeatureConfig.getListImageHeight());
        // Example: a 300px configured height and theme "4:3" give width 400; a requested "16:9"
        // then gives height 400*9/16 = 225, so the final height need not equal the configured one.
        int width = Integer.parseInt(appRatioParts[0]) * height / Integer.parseInt(appRatioParts[1]);
        layoutParams.width = width;
        // Each ratio needs a colon and numeric parts, otherwise the split or parseInt throws.
        int rawHeight = width * Integer.parseInt(rawRatioParts[1]) / Integer.parseInt(rawRatioParts[0]);
        layoutParams.height = rawHeight;
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * 设置约束布局的图片比例
     *
     * @param context    Context 上下文
     * @param imageView  ImageView 视图
     * @param imageRatio 图片比例字符串
     */
    public void setConstraintRatio(Context context, ImageView imageView, String imageRatio) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams == null) return;
        // A ConstraintLayout child keeps its width and height and only receives the ratio string.
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams rawLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
            rawLayoutParams.dimensionRatio = (imageRatio);
        } else {
            // 处理其他布局类型
            String[] rawRatioParts = imageRatio.split(":");
            // Two columns: example 1080px at density 3 gives (1080-54)/2 = 513; the height first
            // drops 2dp, so "3:4" gives (513-6)*4/3 = 676.
            int width = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(18)) / 2;
            layoutParams.width = width;
            layoutParams.height = (width - DisplayUtils.dp2px(2)) * Integer.parseInt(rawRatioParts[1]) / Integer.parseInt(rawRatioParts[0]);
        }
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * 根据屏幕宽度和边距计算图片的高度
     *
     * @param context    Context 上下文
     * @param imageView  ImageView 视图
     * @param divisorNum 分母
     * @param imageRatio 图片比例字符串
     * @param marginDp   边距（dp）
     */
    public void applyRatioWithDivisor(Context context, ImageView imageView, int divisorNum, String imageRatio, int marginDp) {
        // Returns early on an empty or colon-less ratio; the view must already have layout params,
        // as they are not null-checked.
        if (TextUtils.isEmpty(imageRatio) || !imageRatio.contains(":")) {
            return;
        }
        String[] rawRatioParts = imageRatio.split(":");
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Example: 1080px, 0 margin, divisorNum 3 and "1:1" give 360 by 360; divisorNum must not
        // be zero.
        int width = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(marginDp)) / divisorNum;
        layoutParams.width = width;
        int height = width * Integer.parseInt(rawRatioParts[1]) / Integer.parseInt(rawRatioParts[0]);
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * 应用视频播放器的固定高度，根据屏幕宽度自动计算
     *
     * @param context   Context 上下文
     * @param player    StandardGSYVideoPlayer 播放器
     * @param marginDp  边距（dp）
     */
    public void applyVideoRatio16x9(Context context, StandardGSYVideoPlayer player, int marginDp) {
        ViewGroup.LayoutParams layoutParams = player.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // 宽高比16:9
        int width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(marginDp);
        layoutParams.width = width;
        // Dividing before multiplying drops the remainder: width 1008 gives 567 exactly, while
        // 1000 gives 62*9 = 558 instead of 562.
        layoutParams.height = (width / 16 * 9);
        player.setLayoutParams(layoutParams);
    }

    /**
     * 设置播放器的宽高比例。
     *
     * @param context    Context 上下文
     * @param player     StandardGSYVideoPlayer 播放器
     * @param divisorNum 除数
     * @param imageRatio 图片比例字符串
     * @param marginDp   边距（dp）
     */
    public void applyPlayerRatio(Context context, StandardGSYVideoPlayer player, int divisorNum,
                                 String imageRatio, float marginDp) {
        // The ratio is split before the null check, and the margin here is a float dp value.
        String[] rawRatioParts = imageRatio.split(":");

        ViewGroup.LayoutParams layoutParams = player.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int width = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(marginDp)) / divisorNum;
        layoutParams.width = width;
        int height = width * Integer.parseInt(rawRatioParts[1]) / Integer.parseInt(rawRatioParts[0]);
        layoutParams.height = height;
        player.setLayoutParams(layoutParams);
    }

    /**
     * 设置 LinearLayout 中的图片视图的比例
     *
     * @param context    Context 上下文
     * @param imageView1 第一个 ImageView 视图
     * @param imageView2 第二个 ImageView 视图
     * @param imageView3 第三个 ImageView 视图
     * @param imageRatio 图片比例字符串
     */
    public void applyRatioToViews(Context context, ImageView imageView1, ImageView imageView2,
                                  ImageView imageView3, String imageRatio) {
        ViewGroup.LayoutParams layoutParams = imageView1.getLayoutParams();
        if (layoutParams == null) return;
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) layoutParams;
            // imageView2 and imageView3 params are cast too, so all three views must be
            // ConstraintLayout children in this branch.
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) imageView2.getLayoutParams();
            ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) imageView3.getLayoutParams();
            layoutParams1.dimensionRatio = imageRatio;
            layoutParams2.dimensionRatio = imageRatio;
            layoutParams3.dimensionRatio = imageRatio;
            imageView1.setLayoutParams(layoutParams1);
            imageView2.setLayoutParams(layoutParams2);
            imageView3.setLayoutParams(layoutParams3);
        } else {
            // 处理其他布局类型
            LinearLayout.LayoutParams linearLayoutParams1 = (LinearLayout.LayoutParams) imageView1.getLayoutParams();
            LinearLayout.LayoutParams linearLayoutParams2 = (LinearLayout.LayoutParams) imageView2.getLayoutParams();
            LinearLayout.LayoutParams linearLayoutParams3 = (LinearLayout.LayoutParams) imageView3.getLayoutParams();
            String[] rawRatioParts = imageRatio.split(":");
            int width = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(18)) / 3;
            int height = (width - DisplayUtils.dp2px(2)) * Integer.parseInt(rawRatioParts[1]) / Integer.parseInt(rawRatioParts[0]);

            linearLayoutParams1.width = width;
            linearLayoutParams1.height = height;
            linearLayoutParams2.width = width;
            linearLayoutParams2.height = height;
            linearLayoutParams3.width = width;
            linearLayoutParams3.height = height;
            imageView1.setLayoutParams(linearLayoutParams1);
            // imageView2 keeps its own params object; only its width and height are set.
            imageView2.setLayoutParams(linearLayoutParams2);
            imageView3.setLayoutParams(linearLayoutParams3);
        }
    }

    /**
     * 加载图片
     *
     * @param context   Context 上下文
     * @param imageView ImageView 视图
     * @param url       图片 URL
     */
    public void loadImage(Context context, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The extension check is case-sensitive and looks only at the end of the URL, so ".Gif" or
        // a query string after ".gif" takes the bitmap branch.
        if (url.endsWith(".gif") || url.endsWith(".GIF")) {
            Glide.with(context).asGif().load(url).into(new CustomTarget<GifDrawable>() {
                @Override
                public void onResourceReady(GifDrawable gifDrawable, Transition<? super GifDrawable> transition) {
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    // Width becomes the screen width and height follows the GIF's own aspect: a
                    // 400 by 200 GIF on a 1080px screen gets 540.
                    layoutParams.width = DisplayUtils.getScreenWidth(context);
                    float ratio = gifDrawable.getIntrinsicHeight() * 1.0f / gifDrawable.getIntrinsicWidth();
                    layoutParams.height = (int) (layoutParams.width * ratio);
                    imageView.setLayoutParams(layoutParams);
                    // A second GIF load puts the animation into the view itself; the first load
                    // only measures it.
                    Glide.with(context).asGif().error(R.drawable.vc_default_image_4_1).load(url).into(imageView);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
        } else {
            Glide.with(context).asBitmap().error(R.drawable.vc_default_image_4_1)
                    .load(url).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            // Same scaling as the GIF branch, using the bitmap's pixel size; the
                            // params object is changed in place before the bitmap is set.
                            layoutParams.width = DisplayUtils.getScreenWidth(context);
                            float ratio = resource.getHeight() * 1.0f / resource.getWidth();
                            layoutParams.height = (int) (layoutParams.width * ratio);
                            imageView.setImageBitmap(resource);
                        }
                    });
        }
    }

    /**
     * 根据布局类型设置图片比例
     *
     * @param activity   Context 上下文
     * @param imageView  ImageView 视图
     * @param imageRatio 图片比例字符串
     */
    public void applyRatioOrConstraint(Context activity, ImageView imageView, String imageRatio) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams == null) return;

        // ConstraintLayout children receive the ratio string; other parents get the same
        // two-column size as setConstraintRatio.
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).dimensionRatio = imageRatio;
        } else {
            String[] rawRatiorAtio = imageRatio.split(":");
            int width = (DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(18)) / 2;
            layoutParams.width = width;
            layoutParams.height = (width - DisplayUtils.dp2px(2)) * Integer.parseInt(rawRatiorAtio[1]) / Integer.parseInt(rawRatiorAtio[0]);
        }
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * 设置播放器宽度为 60%、高度为 80% 比例
     *
     * @param context   Context 上下文
     * @param player    StandardGSYVideoPlayer 播放器
     * @param marginDp  边距（dp）
     */
    public void applyPlayerSize(Context context, StandardGSYVideoPlayer player, int marginDp) {
        ViewGroup.LayoutParams layoutParams = player.getLayoutParams();
        if (layoutParams == null) return;

        // Both sides come from the same available width, giving a 3:4 player: 1000px available
        // gives 600 by 800.
        layoutParams.width = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(marginDp)) * 3 / 5;
        layoutParams.height = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(marginDp)) * 4 / 5;
        player.setLayoutParams(layoutParams);
    }

    public void applyGroupRatio(Context context, ViewGroup viewGroup, int divisorNum, String imageRatio, float marginDp) {
        String[] rawRatioParts = imageRatio.split(":");
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        // The screen width is read through the group's own context; the group must already have
        // layout params, as they are not null-checked.
        int width = (DisplayUtils.getScreenWidth(viewGroup.getContext()) - DisplayUtils.dp2px(marginDp)) / divisorNum;
        layoutParams.width = width;
        int height = width * Integer.parseInt(rawRatioParts[1]) / Integer.parseInt(rawRatioParts[0]);
        layoutParams.height = height;
        viewGroup.setLayoutParams(layoutParams);
    }

    public void applyGridImageRatio(Context context, ImageView imageView) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams == null) return;

        // Variant G uses two columns at 3:4: 1080px at density 3 gives (1080-72)/2 = 504 and
        // height 672.
        if (SiteConfigHelper.isVariantG()) {
            // 计算宽度，保持宽高 3:4 比例
            int width = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(24)) / 2;
            layoutParams.width = width;
            layoutParams.height = width * 4 / 3;

        } else { // 保持 5：7 比例
            // Otherwise three columns at 5:7 with 10dp taken off first: 1080px gives (1080-60)/3 =
            // 340 and (340-30)*7/5 = 434.
            int width = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(20)) / 3;
            layoutParams.width = width;
            layoutParams.height = (width - DisplayUtils.dp2px(10)) * 7 / 5;
        }
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * 设置图片比例，并根据固定高度调整宽度。
     *
     * @param context    Context 活动
     * @param imageView  ImageView 视图
     * @param imageRatio 图片比例字符串
     */
    public void applyRatioBySize(Context context, ImageView imageView, String imageRatio) {
        // 检查图片比例是否为空
        if (TextUtils.isEmpty(imageRatio)) return;

        // 解析比例字符串
        String[] rawRatioParts = imageRatio.split(":");
        // 获取布局参数
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams == null) return;
        // Height is fixed by config and the width follows the ratio: 300px and "16:9" give
        // 300*16/9 = 533.
        int h = layoutParams.height = SizeUtils.dp2px(AppFeatureConfig.getListImageHeight());
        // 计算宽度，并设置高度
        layoutParams.width = h * Integer.parseInt(rawRatioParts[0]) / Integer.parseInt(rawRatioParts[1]);
        imageView.setLayoutParams(layoutParams);
    }
}
