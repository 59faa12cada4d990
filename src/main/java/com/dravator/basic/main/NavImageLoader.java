/*
 * Loads navigation-bar icons into ImageViews, from packaged resources or theme icon files, and
 * chooses each nav bar's background. Each loader tries APNG first, then a bitmap scaled to a fixed
 * height, then GIF, then a plain Glide load. Only the bitmap branches here call onNavImageLoaded.
 * The widths of the two left and two right top icons accumulate in shared static fields. Once as
 * many icons as setExpectedNavCount announced have reported, the middle title image is narrowed to
 * fit between them. Because these counters are static and carry over between screens, a layout
 * pass should call resetNavWidths and setExpectedNavCount before starting loads.
 */
package com.dravator.basic.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.linecorp.apng.ApngDrawable;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.io.File;

import app.adapter2.FootNavAdapter;

/**
 * 菜单布局的 图片加载处理
 */
public class NavImageLoader {
    /**
     * Running pixel total of the reported left icon widths, each plus 12dp of spacing;
     * resetNavWidths zeroes it.
     */
    public static int leftNavWidth = 0;
    public static int rightNavWidth = 0;
    /**
     * Number of side icons that must report before the middle image is clamped. The middle icon
     * never counts toward loadedNavCount, and resetNavWidths leaves this value as it is.
     */
    public static int expectedNavCount = 0;
    public static int loadedNavCount = 0;
    /**
     * Middle title image waiting for the side widths; applyPendingNavWidth clamps it and then
     * clears this field.
     */
    public static ImageView pendingNavView = null;

    public static void loadNavImage(final ImageView view, final String resImage, final boolean isBitmap, final boolean isTop) {
        // Cuts at the first dot, so "home.png" becomes "home" and the resource looked up is
        // "navhome"; "a.b.png" keeps only "a".
        String resName = resImage.contains(".") ? resImage.substring(0, resImage.indexOf(".")) : resImage;
        final Context context = view.getContext();
        String navResName = "nav" + resName;
        int resImageId = ColorUtils.getResourceId(context, navResName);

        // APNG is checked before the isBitmap flag, so an animated resource is loaded as APNG even
        // when the caller asked for a bitmap.
        if (isApngResource(context, resImageId)) {
            FootNavAdapter.loadApngResource(context, view, resImageId, 0);
        } else if (isBitmap) {
            Glide.with(context).asBitmap()
                    .load(resImageId).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(Drawable placeholder) {

                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    int h = 0;
                    if (isTop){
                        h = SizeUtils.dp2px(36);
                    }else {
                        h = view.getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_nav_icon_h);
                    }
                    // Keeps the aspect ratio at the chosen height, multiplying before dividing to
                    // keep integer precision. For example, a 200x100 bitmap at h=108 gives w =
                    // 200*108/100 = 216.
                    int w = resource.getWidth() * h / resource.getHeight();
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.width = w;
                    params.height = h;
                    view.setLayoutParams(params);
                    view.setImageBitmap(resource);
                    // Reports only after the layout params hold the new width, because
                    // onNavImageLoaded reads the width from them.
                    onNavImageLoaded(view);
                }
            });
        } else if (isGifPath(resImage)) {
            preloadGifInto(view, navResName, context, true);
        } else {
            Glide.with(view).load(resImageId).into(view);
        }
    }

    public static void onNavImageLoaded(ImageView view) {
        // A width not yet fixed, either 0 or a negative constant such as WRAP_CONTENT, is counted
        // as 30dp.
        int width = view.getLayoutParams().width <= 0 ? SizeUtils.dp2px(30) : view.getLayoutParams().width;
        if (isLeftNavView(view)) {
            loadedNavCount++;
            addLeftNavWidth(width);
        } else if (isRightNavView(view)) {
            loadedNavCount++;
            addRightNavWidth(width);
        } else if (view.getId() == R.id.iv_nav_top_middle) {
            pendingNavView = view;
        }
        // With expectedNavCount still 0, this holds on the first report, so the middle view is
        // clamped at once against whatever widths have accumulated.
        if (loadedNavCount >= expectedNavCount) {
            applyPendingNavWidth();
        }
    }

    public static void setExpectedNavCount(int count) {
        expectedNavCount = count;
    }

    public static void addLeftNavWidth(int width) {
        // Each icon adds its width plus 12dp, so two icons falling back to 30dp add 84dp in total.
        leftNavWidth += width + SizeUtils.dp2px(12);
    }

    public static void addRightNavWidth(int width) {
        rightNavWidth += width + SizeUtils.dp2px(12);
    }

    /**
     * expectedNavCount and pendingNavView keep their previous values.
     */
    public static void resetNavWidths() {
        leftNavWidth = 0;
        rightNavWidth = 0;
        loadedNavCount = 0;
    }

    /**
     * 设置绘制后标题中间调整不换行宽度
     *
     * @param view
     */
    public static void clampNavWidth(ImageView view) {
        if (loadedNavCount < expectedNavCount) {
            return;
        }
        // Doubles the wider side so the middle image stays centred. At 3x density on a 1080px
        // screen, with left 252px and right 126px, sideWidth is 504 and the limit is 1080 - 504 -
        // 72 = 504, so a 600px image is cut to 504.
        int sideWidth = Math.max(leftNavWidth, rightNavWidth) * 2;
        int screenWidth = com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() - sideWidth - SizeUtils.dp2px(12) * 2;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only shrinks the image; one already narrower keeps its width.
        if (screenWidth < params.width) {
            params.width = screenWidth;
            view.setLayoutParams(params);
        }
    }

    public static void applyPendingNavWidth() {
        ImageView middleView = pendingNavView;
        if (middleView != null) {
            clampNavWidth(middleView);
            // Cleared after clamping, so a later report does not clamp the same view again.
            pendingNavView = null;
        }
    }

    public static void applyNavBackground(ViewGroup navBar, AppTheme tool, int index) {
        Context context = navBar.getContext();
        if (tool == null) {
            return;
        }
        // 处理状态栏逻辑
        if (NightModeManager.getInstance().isNightMode()) {
            navBar.setBackgroundColor(ContextCompat.getColor(context, com.dravator.basic.core.R.color.color_1d1d1e));
        } else if (shouldTintNavBar()) {
            // While tinting, a burst-type tab keeps whatever background it already has.
            if (!isBurstTool(tool, index)) {
                navBar.setBackgroundResource(com.dravator.basic.core.R.drawable.status_bar_bg);
            }
        } else if (!addHpbBanner(navBar, tool, index) || SiteConfigHelper.isTopAlignedBannerSite()) {
            if (AppThemeInstance.getInstance().isRedWhiteTheme()
                    || (SiteConfigHelper.isWhiteThirdTabSite() && index == 2)) {
                navBar.setBackgroundColor(Color.WHITE);
            } else if (SiteConfigHelper.isBlueNavBarSite()) {
                navBar.setBackgroundColor(Color.parseColor("#0279F3"));
            } else {
                navBar.setBackgroundColor(AppThemeInstance.getInstance().getThemeColor());
            }
        }
    }

    public static boolean isBurstTool(AppTheme tool, int index) {
        // index must be a valid position in the foot list, otherwise get throws.
        return TextUtils.equals(tool.getFootList().get(index).getToolType(), AppTheme.ToolType.burst.name());
    }

    /**
     * 获取tab栏的图片处
     *
     * @param view
     * @param name
     * @param isBit
     */
    public static void loadThemeNavImage(final ImageView view, final String name, final boolean isBit, final boolean isTopNav) {
        String navIconDir = AppThemeInstance.getInstance().getNavIconPath();
        String path = navIconDir + File.separator + name;

        // The bitmap and plain branches load this Uri; the APNG and GIF branches use the path
        // string instead.
        Uri uri = Uri.fromFile(new File(path));
        if (isApngFile(path)) {
            FootNavAdapter.loadApngIcon(view, path, 0);
        } else if (isBit) {
            Glide.with(view.getContext()).asBitmap()
                    .load(uri).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(Drawable placeholder) {

                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    int h = 0;
                    if (isTopNav){
                        h = SizeUtils.dp2px(36);
                    }else {
                        h = view.getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_nav_icon_h);
                    }

                    int w = resource.getWidth() * h / resource.getHeight();
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.width = w;
                    params.height = h;
                    view.setLayoutParams(params);
                    view.setImageBitmap(resource);
                    onNavImageLoaded(view);
                }
            });
        } else if (isGifPath(path)) {
            preloadGifInto(view, path, view.getContext(), false);
        } else {
            Glide.with(view).load(uri).into(view);
        }
    }

    public static boolean isGifPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // Matches anywhere in the string, in all-lowercase or all-uppercase only: "icon.gif" and
        // "ICON.GIF" match, but "icon.Gif" does not.
        return path.contains("gif") || path.contains("GIF");
    }

    public static boolean isApngResource(Context context, int resourceId) {
        return ApngDrawable.Companion.isApng(context.getResources(), resourceId);
    }

    public static boolean isApngFile(String path) {
        return ApngDrawable.Companion.isApng(path);
    }

    public static boolean isLeftNavView(ImageView view) {
        return view.getId() == R.id.iv_nav_top_1 || view.getId() == R.id.iv_nav_top_2;
    }

    public static boolean isRightNavView(ImageView view) {
        return view.getId() == R.id.iv_nav_top_right_1 || view.getId() == R.id.iv_nav_top_right_2;
    }

    /**
     * isBit means path is a resource name to resolve rather than a file path. The file is
     * downloaded first, then decoded as a GIF with a circular crop; no width is reported.
     */
    public static void preloadGifInto(final ImageView view, String path, Context context, boolean isBit) {
        Glide.with(context).downloadOnly()
                .load(isBit ? com.dravator.basic.common.utils.ColorUtils.getResourceId(context, path) : path)
                .listener(new RequestListener<File>() {

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        // Returning false leaves the failure to Glide's normal handling, and
                        // nothing is loaded into view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File file, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        Glide.with(context)
                                .asGif()
                                .apply(RequestOptions.circleCropTransform())
                                .load(file)
                                .into(view);
                        // Returning false lets Glide go on to deliver the file to the preload
                        // target as usual.
                        return false;
                    }
                }).preload();
    }

    public static boolean hasHpbBanner(AppTheme tool) {
        // Requires the open flag to be exactly 1 and a non-empty URL.
        return tool.getIsOpenHpb() == 1 && !TextUtils.isEmpty(tool.getHpbUrl());
    }

    public static boolean addHpbBanner(ViewGroup navBar, AppTheme tool, int index) {
        // Only the first tab, index 0, can get a banner.
        boolean addHpb = index == 0 && hasHpbBanner(tool);
        if (addHpb) {
            ImageView hpbImg = new ImageView(navBar.getContext());
            if (SiteConfigHelper.isStretchedBannerSite()) {
                hpbImg.setScaleType(ImageView.ScaleType.FIT_XY);
            } else if (SiteConfigHelper.isTopAlignedBannerSite()) {
                hpbImg.setScaleType(ImageView.ScaleType.FIT_START);
            } else {
                hpbImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // Inserted at child index 0, so it fills the bar and is drawn beneath the bar's other
            // children.
            navBar.addView(hpbImg, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(navBar.getContext()).load(tool.getHpbUrl()).into(hpbImg);
        }
        return addHpb;
    }

    public static boolean shouldTintNavBar() {
        // A site-level disable overrides the theme's festive mode.
        if (SiteConfigHelper.isFestiveNavDisabled()) {
            return false;
        }
        return AppThemeInstance.getInstance().isFestiveDisplayMode();
    }
}
