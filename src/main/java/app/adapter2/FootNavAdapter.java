/*
 * Builds the bottom navigation tabs for a MagicIndicator navigator from the theme's foot list, one
 * FootNavItem per position. getTitleView creates each tab view, keeps it in holders by position
 * and applies the selected or unselected style. The navigator's onSelected and onDeselected
 * callbacks switch between the two styles as the selection moves. A click only reports the
 * position to OnTabSelectListener. Icons come from downloaded files when the theme has been
 * updated, and from bundled resources otherwise. When footAcr is 1, the icon for the tab at
 * defaultIndex is drawn into the separate centerIcon view.
 */
package app.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.linecorp.apng.ApngDrawable;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.NavImageLoader;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.FootNavItem;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class FootNavAdapter extends CommonNavigatorAdapter {

    /**
     * Keyed by tab position and filled as getTitleView builds each tab. Entries are replaced when
     * a tab is built again.
     */
    public HashMap<Integer, FootNavItem> holders;
    // 是否"换色"
    public boolean selected;
    /**
     * Holds the number view of the tab at position 1. It stays null until that tab's view has been
     * built.
     */
    public TextView badgeView;
    public List<FootListBean> footList;
    public AppTheme theme;
    public OnTabSelectListener listener;
    /**
     * Set by onSelected. onDeselected leaves it unchanged, so it always holds the most recently
     * selected index.
     */
    public int selectedPosition = -1;
    /**
     * Records the last tapped position, but only when a listener is present.
     */
    public int clickedPosition = -1;
    public Context context;
    public ImageView centerIcon;
    //默认中间项的索引
    public int defaultIndex = 2;


    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }

    /**
     * context is taken from centerIcon before resolveDefaultIndex runs, because that method hands
     * context to the store check. With a null centerIcon the check receives null. An empty or null
     * foot list fails with NullPointerException, but only after the default index has been
     * resolved.
     */
    public FootNavAdapter(AppTheme appTheme, ImageView centerIcon, OnTabSelectListener listener) {
        this.theme = appTheme;
        this.centerIcon = centerIcon;
        this.footList = appTheme.getFootList();
        this.holders = new HashMap();
        this.listener = listener;
        if (centerIcon != null) {
            this.context = centerIcon.getContext();
        }
        this.defaultIndex = resolveDefaultIndex();
        if (footList == null || footList.size() == 0) {
            throw new NullPointerException("FootList is null,check json data...");
        }
    }

    @Override
    public int getCount() {
        return footList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        // This overwrites the constructor's context with the navigator's context.
        // applyUnselectedStyle needs it for the tinted colours.
        this.context = context;
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        FootNavItem item = new FootNavItem(context, position, theme);
        holders.put(position, item);
        if (position == 1) {
            badgeView = item.numView; // 获取消息数字View
        }
        // 初始化状态
        if (position == selectedPosition) {
            applySelectedStyle(position, item);
        } else {
            applyUnselectedStyle(position, item);
        }

        commonPagerTitleView.setContentView(item.rootView);
        commonPagerTitleView.setClipChildren(false);

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onDeselected(int index, int totalCount) {
                applyUnselectedStyle(index, item);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onSelected(int index, int totalCount) {
                // Skips restyling when the navigator reports the index that is already selected.
                if (selectedPosition != index) {
                    selectedPosition = index;
                    applySelectedStyle(index, item);
                }
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        // Tapping does not change selectedPosition or the style. The listener decides what to
        // show, and any style change arrives later through onSelected.
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    clickedPosition = position;
                    listener.onTabSelected(clickedPosition);
                }
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null means the navigator draws no indicator under the tabs.
        return null;
    }

    /**
     * 注意这个位置传进来的position
     */
    public FootNavItem getHolder(int position) {
        // Checks the map size, not the key. For example, with 5 tabs built, getHolder(5) returns
        // null, while positions 0 to 4 return their items.
        if (holders != null && holders.size() > position) {
            return holders.get(position);
        } else {
            return null;
        }
    }

    /**
     * 解析默认选中的Tab
     *
     * @return {@link int tab index}
     */
    public final int resolveDefaultIndex() {
        // Variants P2 and G make tab 1 the default while the store check is true. Every other case
        // uses tab 2.
        if ((SiteConfigHelper.isVariantP2() || SiteConfigHelper.isVariantG()) && AppThemeInstance.getInstance().isAndroidStoreCheck(context)) {
            return 1;
        }
        return 2;
    }

    /**
     * 是否显示导航背景(节日氛围开启有效)
     *
     * @return {@link boolean}
     */
    public final boolean shouldShowBackground() {
        // Variant P1 never shows the festive background. Other variants follow the festive display
        // flag.
        if (SiteConfigHelper.isVariantP1()) { // P1除外
            return false;
        }
        return AppThemeInstance.getInstance().isFestiveDisplayMode();
    }

    /**
     * 是否"换色"
     */
    public void setTinted(boolean tinted) {
        this.selected = tinted;
        //换色
        notifyDataSetChanged();
    }

    /**
     * 设置消息未读数
     */
    public void setBadgeText(String text) {
        if (badgeView != null) {
            // An empty text or "0" hides the badge. Nothing happens if the position 1 tab has not
            // been built yet.
            if (TextUtils.isEmpty(text) || TextUtils.equals(text, "0")) {
                badgeView.setVisibility(View.GONE);
            } else {
                badgeView.setVisibility(View.VISIBLE);
                badgeView.setText(text);
            }
        }
    }

    /**
     * 导航选中样式
     */
    public void applySelectedStyle(int index, FootNavItem item) {
        // Once the theme has been updated, icons are read from the downloaded icon folder, except
        // tab 5 on variant V2, which always uses a bundled resource. Before an update, every icon
        // comes from resources. In both cases the default tab's icon goes into centerIcon when
        // footAcr is 1.
        if (AppThemeInstance.getInstance().isHasUpdated()) {
            if (theme.getFootAcr() == 1 && index == defaultIndex) {
                loadIconFromFile(centerIcon, theme.getFootList().get(index).getIconActive());
            } else if (SiteConfigHelper.isVariantV2() && index == 5) {// V2的热点
                loadIconFromResource(item.iconView, theme.getFootList().get(index).getIconActive());
            } else {
                loadIconFromFile(item.iconView, theme.getFootList().get(index).getIconActive());
            }
        } else {
            if (theme.getFootAcr() == 1 && index == defaultIndex) {
                loadIconFromResource(centerIcon, theme.getFootList().get(index).getIconActive());
            } else {
                loadIconFromResource(item.iconView, theme.getFootList().get(index).getIconActive());
            }
        }
        if (SiteConfigHelper.isVariantV()) {
            item.nameView.setTextColor(Color.BLACK);
        } else {
            item.nameView.setTextColor(AppThemeInstance.getInstance().getThemeColor());
        }
        // 启用节日氛围时显示导航背景
        if (shouldShowBackground()) {
            item.iconView.setBackgroundResource(R.mipmap.ic_foot_nav_bg);
        } else {
            item.iconView.setBackgroundResource(R.color.transparent);
        }
        // Clears any white_p60 filter that the unselected style may have applied while the tabs
        // were tinted.
        item.iconView.setColorFilter(0);// 恢复原色
        item.nameView.setSelected(false);
        // Only variant T1 tabs have a tabBackground view that gets a selected background.
        if (SiteConfigHelper.isVariantT1()) {
            View bg = item.tabBackground;
            if (bg != null) {
                // 添加选中背景
                bg.setBackgroundResource(R.drawable.bg_tab_selected);
            }
        }
    }

    /**
     * 导航非选中样式
     */
    public final void applyUnselectedStyle(int index, FootNavItem item) {
        // Follows the same source and target choice as applySelectedStyle, but uses the normal
        // icon instead of the active one.
        String iconNormal;
        if (AppThemeInstance.getInstance().isHasUpdated()) {
            if (theme.getFootAcr() == 1 && index == defaultIndex) {
                iconNormal = theme.getFootList().get(index).getIcon();
                loadIconFromFile(centerIcon, iconNormal);
            } else if (SiteConfigHelper.isVariantV2() && index == 5) {// V2的热点
                iconNormal = theme.getFootList().get(index).getIcon();
                loadIconFromResource(item.iconView, iconNormal);
            } else {
                iconNormal = theme.getFootList().get(index).getIcon();
                loadIconFromFile(item.iconView, iconNormal);
            }
        } else {
            if (theme.getFootAcr() == 1 && index == defaultIndex) {
                iconNormal = theme.getFootList().get(index).getIcon();
                loadIconFromResource(centerIcon, iconNormal);
            } else {
                iconNormal = theme.getFootList().get(index).getIcon();
                loadIconFromResource(item.iconView, iconNormal);
            }
        }
        String navDefaultFont = theme.getStyle().getFootNav().getDefaultFont();
        item.iconView.setBackgroundResource(R.color.transparent);
        item.iconView.setColorFilter(selected ? ContextCompat.getColor(context, R.color.white_p60) : 0);
        item.nameView.setSelected(false);
        // A tinted bar uses white_p60. Otherwise the theme's default font colour is parsed, with
        // the literal "#66000000" used when that colour is empty.
        item.nameView.setTextColor(selected ? ContextCompat.getColor(context, R.color.white_p60) : ColorUtils.parseColor(TextUtils.isEmpty(navDefaultFont) ? "#66000000" : navDefaultFont));
        if (SiteConfigHelper.isVariantT1()) {
            View bg = item.tabBackground;
            if (bg != null) {
                bg.setBackground(null);
            }
        }
    }

    /**
     * 加载本地icon
     *
     * @param iconImg  icon
     * @param iconPath 本地路径
     */
    public final void loadIconFromFile(ImageView iconImg, String iconPath) {
        String iconOfType = iconPath;
        // For example, with a navIconPath of /x/nav and an icon of home.gif, the path is
        // /x/nav/home.gif, which takes the GIF branch.
        String realPath = AppThemeInstance.getInstance().getNavIconPath() + File.separator + iconOfType;
        Uri iconUri = Uri.fromFile(new File(realPath));
        if (NavImageLoader.isGifPath(realPath)) {// 加载GIF
            boolean infinitePlay = AppFeatureConfig.isTabbarMiddleGifPlayForever();
            // A GIF loops forever (-1) when the middle GIF flag is on, and otherwise plays once.
            // An APNG always plays once.
            loadGifIcon(iconImg, realPath, iconImg.getContext(), false, infinitePlay ? -1 : 1);
        } else if (NavImageLoader.isApngFile(realPath)) {// 加载APNG
            loadApngIcon(iconImg, realPath, 1);
        } else {
            iconImg.setImageURI(iconUri);
        }
    }

    /**
     * 加载内嵌icon
     */
    public final void loadIconFromResource(ImageView iconImg, String iconPath) {
        // The name is cut at its first dot and prefixed with "nav", so home.png becomes navhome. A
        // name with no dot makes substring throw.
        String baseName = iconPath.substring(0, iconPath.indexOf("."));
        Context context = iconImg.getContext();
        String iconName = "nav" + baseName;
        int resId = ColorUtils.getMipmapId(context, iconName);
        // Mipmaps are checked first and drawables second. resId stays 0 when neither has the name.
        if (resId == 0) {
            resId = ColorUtils.getDrawableId(context, iconName);
        }
        // The GIF test uses the original file name, because iconName no longer has an extension.
        if (NavImageLoader.isGifPath(iconPath)) {// 加载GIF
            boolean infinitePlay = AppFeatureConfig.isTabbarMiddleGifPlayForever();
            loadGifIcon(iconImg, iconName, context, true, infinitePlay ? -1 : 1);
        } else if (NavImageLoader.isApngResource(context, resId)) {// 加载APNG
            loadApngResource(context, iconImg, resId, 1);
        } else {
            iconImg.setImageResource(resId);
        }
    }

    /**
     * 加载Gif
     *
     * @param loadName  loadName:true -> 从Resource里面加载 loadName:false -> 从本地加载
     */
    public static void loadGifIcon(ImageView imageView, String iconName, Context context, boolean loadName, int loopCount) {
        // With loadName false, iconName is loaded as a file path. With true, it is resolved to a
        // mipmap id. Returning false from both callbacks lets Glide go on and set the result into
        // imageView after the loop count is applied.
        Glide.with(context).asGif().load(!loadName ? iconName : ColorUtils.getMipmapId(context, iconName)).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                resource.setLoopCount(loopCount);
                return false;
            }
        }).into(imageView);
    }

    /**
     * 加载Apng
     *
     * @param iconPath  iconPath
     */
    public static void loadApngIcon(ImageView imageView, String iconPath, int loopCount) {
        try {
            // If decoding or starting the APNG throws, the file is shown as a plain URI instead.
            ApngDrawable apngDrawable = ApngDrawable.Companion.decode(iconPath, null, null);
            apngDrawable.setLoopCount(loopCount);
            apngDrawable.start();
            imageView.setImageDrawable(apngDrawable);
        } catch (Exception e) {
            imageView.setImageURI(Uri.fromFile(new File(iconPath)));
        }
    }

    /**
     * 加载Apng drawable
     */
    public static void loadApngResource(Context context, ImageView imageView, int resId, int loopCount) {
        try {
            // If decoding the resource fails, it is set as an ordinary image resource.
            ApngDrawable apngDrawable = ApngDrawable.Companion.decode(context.getResources(), resId, null, null);
            apngDrawable.setLoopCount(loopCount);
            apngDrawable.start();
            imageView.setImageDrawable(apngDrawable);
        } catch (Exception e) {
            imageView.setImageResource(resId);
        }
    }
}
