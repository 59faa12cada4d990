/*
 * A top navigation bar view that inflates its layout into itself, binds the child views, and sizes
 * the bar to the status bar height plus a fixed number of dp. Callers pass an AppTheme and a
 * footer tab position to bindNav or bindNavWithContainer. These hide every slot, reset
 * NavImageLoader's widths, and then renderNavItem walks that tab's top-nav list, showing, tagging
 * and filling slots, the middle text or icon, the search box or the indicator. Taps on tagged
 * layouts reach the NavClickListener with the NavListBean tag. Animated PNG drawables are
 * collected for startApngs and stopApngs, and loadHotWords fills a ViewFlipper from a network
 * call.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.linecorp.apng.ApngDrawable;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.NavImageLoader;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.api.NewsApi;
import app.session.UserManager;
import app.ui.RouteNavigator;
import app.ui.WeatherIconHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
/**
 * 顶部导航栏
 */
public class CustomTitleBar extends ConstraintLayout {
    public View rootView;
    /**
     * These views are looked up once in bindViews from layout_nav_top and are non-null after
     * construction only if that layout holds every id.
     */
    public ImageView navTopIcon1, navTopIcon2, middleIcon, rightIcon1, rightIcon2, searchIcon, weatherIcon;
    public TextView middleText;
    public LinearLayout searchLayout, tabContentLayout;
    public RelativeLayout navTopLayout1, navTopLayout2, middleLayout, rightLayout4, rightLayout5,
            indicatorLayout;
    public ConstraintLayout navContainer;
    public FrameLayout customContainer;
    public MagicIndicator middleIndicator;
    public MagicIndicator contentIndicator;
    public ImageView addChannelIcon;
    /**
     * Rebuilt by resetSlots from navContainer's RelativeLayout children in child order.
     * renderNavItem indexes it with slotIndex and treats index 2 as the centre slot.
     */
    public List<RelativeLayout> slotLayouts = new ArrayList<>();
    public TextView pullChannelText;
    public ImageView personalIcon;
    /**
     * The configured icon URL for the personal item, shown by loadPersonalAvatar when no user is
     * logged in.
     */
    public String personalIconUrl;
    public Context context;
    /**
     * Stays null until a bind call; while it is null, onNavItemClick drops every tap.
     */
    public NavClickListener navClickListener;
    public TextView searchText;
    public ViewFlipper hotWordsFlipper;
    /**
     * Gathered by loadNavImage so startApngs and stopApngs can drive every animated icon; being a
     * set, the same drawable is held once.
     */
    public Set<ApngDrawable> apngDrawables = new HashSet<>();
    /**
     * When false, renderNavItem never turns customContainer visible, though it can still hide it;
     * setShowFlCustomContainer changes it.
     */
    public boolean showCustomContainer = true;

    /**
     * Each constructor defers to init, so the layout is inflated however the view is created.
     */
    public CustomTitleBar(Context context) {
        super(context);
        init(context);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with this as root attaches the layout's children directly to this
     * ConstraintLayout.
     */
    private void init(Context context) {
        this.context = context;
        // 初始化LayoutInflater
        LayoutInflater inflater = LayoutInflater.from(context);
        // 设置布局，并将当前View作为父布局
        View view = inflater.inflate(R.layout.layout_nav_top, this);
        // 绑定View
        bindViews(view);
        // Must follow bindViews, because setTopHeight reads the layout params of navContainer and
        // customContainer; 49 dp is the default bar height below the status bar.
        setTopHeight(49);
    }

    public void setTopHeight(int height) {
        // Total height is the dp value converted to pixels plus the status bar. For example, if
        // dp2px(49) gives 147 and the status bar is 72 px, the bar is 219 px tall; setTopHeight(0)
        // leaves only the status bar height.
        int statusBarHeight = DisplayUtils.getStatusBarHeight(context);
        ViewGroup.LayoutParams layoutParams = navContainer.getLayoutParams();
        layoutParams.height = DisplayUtils.dp2px(height) + statusBarHeight;
        navContainer.setLayoutParams(layoutParams);
        int padding = DisplayUtils.dp2px(6);
        // The top padding equals the status bar height, so the icons sit below it while the
        // background extends under it.
        navContainer.setPadding(padding, statusBarHeight, padding, 0);
        ViewGroup.LayoutParams navLayoutParams = customContainer.getLayoutParams();
        // customContainer is given the same height so its background covers the whole bar, status
        // bar area included.
        navLayoutParams.height = layoutParams.height;
        customContainer.setLayoutParams(navLayoutParams);
    }

    private void bindViews(View view) {
        // 找到子View
        rootView = view.findViewById(R.id.ll_root);
        navTopIcon1 = view.findViewById(R.id.iv_nav_top_1);
        navTopLayout1 = view.findViewById(R.id.rly_nav_top_1);
        navTopIcon2 = view.findViewById(R.id.iv_nav_top_2);
        navTopLayout2 = view.findViewById(R.id.rly_nav_top_2);
        middleIcon = view.findViewById(R.id.iv_nav_top_middle);
        middleText = view.findViewById(R.id.tv_nav_top_middle);
        middleLayout = view.findViewById(R.id.rly_nav_top_middle);
        rightIcon2 = view.findViewById(R.id.iv_nav_top_right_2);
        rightLayout5 = view.findViewById(R.id.rly_nav_top_5);
        rightIcon1 = view.findViewById(R.id.iv_nav_top_right_1);
        rightLayout4 = view.findViewById(R.id.rly_nav_top_4);
        navContainer = view.findViewById(R.id.constrain_layout);
        customContainer = view.findViewById(R.id.flCustomContainer);
        searchText = view.findViewById(R.id.search_nav_top_middle);
        hotWordsFlipper = view.findViewById(R.id.vf_hot_words);
        searchIcon = view.findViewById(R.id.iv_search_box);
        searchLayout = view.findViewById(R.id.lly_nav_top_middle);
        middleIndicator = view.findViewById(R.id.magic_indicator_nav_top_middle);
        indicatorLayout = view.findViewById(R.id.iv_nav_top_indicator);
        tabContentLayout = view.findViewById(R.id.ll_tab_content);
        contentIndicator = view.findViewById(R.id.magic_indicator_content);
        addChannelIcon = view.findViewById(R.id.iv_add_channel);
        pullChannelText = view.findViewById(R.id.tv_channel_nav_top_middle);
        // All five slot layouts and the add-channel icon share one handler; the item passed on is
        // whatever NavListBean renderNavItem stored as the view's tag.
        navTopLayout1.setOnClickListener(v -> onNavItemClick(v));
        navTopLayout2.setOnClickListener(v -> onNavItemClick(v));
        middleLayout.setOnClickListener(v -> onNavItemClick(v));
        rightLayout4.setOnClickListener(v -> onNavItemClick(v));
        rightLayout5.setOnClickListener(v -> onNavItemClick(v));
        addChannelIcon.setOnClickListener(v -> onNavItemClick(v));
    }

    private void onNavItemClick(View v) {
        if (navClickListener != null) {
            // A second quick tap on the same view id is swallowed here, as judged by ClickUtils.
            if (ClickUtils.isFastClickForId(v.getId())) {
                return;
            }
            Object tag = v.getTag();
            NavListBean item;
            if (tag == null) {
                // An untagged view gets a fresh empty NavListBean, so the listener is never handed
                // null.
                item = new NavListBean();
            } else {
                item = (NavListBean) tag;
            }
            if (v.getId() == R.id.iv_add_channel) {
                // For the add-channel icon the tool type is overwritten; if that icon carries a
                // tag, the tagged bean itself is changed.
                item.setToolType(TOOL_TYPE_CHANNEL);
            }
            navClickListener.onNavClick(v, item);
        }
    }

    private static final String TOOL_TYPE_CHANNEL = "addChannel";

    /**
     * Order matters: resetSlots hides the previous tab's slots and rebuilds the slot list before
     * renderNavItem indexes into it, and nav widths are reset before new images are counted.
     */
    public void bindNav(AppTheme appTheme, int pos, NavClickListener navClickListener) {
        resetSlots();
        this.navClickListener = navClickListener;
        NavImageLoader.resetNavWidths();
        renderNavItem(appTheme, pos);
    }

    public void bindNavWithContainer(AppTheme appTheme, int pos, NavClickListener h5NavClickListener) {
        resetSlots();
        this.navClickListener = h5NavClickListener;
        NavImageLoader.resetNavWidths();
        // Differs from bindNav in painting customContainer's background for this tab before
        // rendering. It then forces the pull-channel text white in festive display modes, after
        // rendering has run.
        NavImageLoader.applyNavBackground(customContainer, appTheme, pos);
        renderNavItem(appTheme, pos);
        if (AppThemeInstance.getInstance().isFestiveDisplayMode() || AppThemeInstance.getInstance().isSolemnOrFestiveDisplayMode()) {
            pullChannelText.setTextColor(getResources().getColor(R.color.white));
        }
    }

    public final void renderNavItem(AppTheme appTheme, int pos) {
        // List.get throws for a pos outside the footer list, so pos must be a valid tab index.
        FootListBean footListBean = appTheme.getFootList().get(pos);
        if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.outlink.name())) {
            // Outlink tabs collapse the bar to status-bar height and hide the container; nothing
            // else is rendered.
            setTopHeight(0);
            customContainer.setVisibility(GONE);
            return;
        }
        if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.qmp.name())) {
            // Qmp tabs also collapse to status-bar height, but keep a transparent container that
            // is shown when showCustomContainer allows.
            setTopHeight(0);
            customContainer.setBackgroundResource(R.color.trans);
            if (showCustomContainer) {
                customContainer.setVisibility(VISIBLE);
            }
            return;
        }
        if (footListBean.getTopNav() == null) {
            customContainer.setVisibility(GONE);
            return;
        }
        List<NavListBean> navList = footListBean.getTopNav().getNavList();
        // With no nav items, only the forum and burst tabs show anything, either a title or the
        // bare indicator. Those branches leave customContainer's visibility as it was, while every
        // other tab type is hidden.
        if (navList == null || navList.isEmpty()) {
            if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.bbs.name())) { // 论坛特殊判断
                if (!SiteConfigHelper.isBbsIndicatorShell()) {
                    showTitleText(appTheme, footListBean.getName());
                } else {
                    middleLayout.setVisibility(VISIBLE);
                    indicatorLayout.setVisibility(VISIBLE);
                    middleIndicator.setVisibility(VISIBLE);
                }
            } else if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.burst.name())) {
                // Burst tabs always get this fixed title instead of the tab name.
                showTitleText(appTheme, "我的报料");
            } else {
                customContainer.setVisibility(GONE);
            }
            return;
        }

        // Reached only with a non-empty list, so serve tabs hide the bar whatever their items say.
        if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.serve.name())) {
            customContainer.setVisibility(GONE);
            return;
        }

        if (showCustomContainer) {
            customContainer.setVisibility(VISIBLE);
        }
        ImageView centerIcon = null;
        int slotIndex = 0;
        // Counts every item with a non-empty tool type except logos, including items later skipped
        // for lacking an icon. For example, logo, search and personal give 2. The count goes to
        // NavImageLoader.setExpectedNavCount after the loop.
        int visibleIconNum = 0;
        for (int i = 0; i < navList.size(); i++) {
            NavListBean item = navList.get(i);
            String toolType = item.getToolType();
            // Items with no tool type are skipped entirely: they are not counted and take no slot.
            if (!TextUtils.isEmpty(toolType)) {
                if (!TextUtils.equals(toolType, AppTheme.ToolType.logo.name())) {
                    visibleIconNum++;
                }
                if (TextUtils.equals(toolType, AppTheme.ToolType.navCenter.name())) { // 中间位置
                    // The centre item shows the channel indicator only for wemedia tabs with type
                    // 1, rft tabs with type 5, and forum tabs under the indicator shell. Otherwise
                    // it shows the item's name or icon.
                    if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.wemedia.name())
                            && footListBean.getWemediaType() == 1) {
                        middleLayout.setVisibility(VISIBLE);
                        indicatorLayout.setVisibility(VISIBLE);
                        middleIndicator.setVisibility(VISIBLE);
                    } else if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.rft.name())
                            && footListBean.getWemediaType() == 5) {
                        middleLayout.setVisibility(VISIBLE);
                        indicatorLayout.setVisibility(VISIBLE);
                        middleIndicator.setVisibility(VISIBLE);
                    } else if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.bbs.name()) && SiteConfigHelper.isBbsIndicatorShell()) {
                        middleLayout.setVisibility(VISIBLE);
                        indicatorLayout.setVisibility(VISIBLE);
                        middleIndicator.setVisibility(VISIBLE);
                    } else {
                        if (TextUtils.isEmpty(item.getIcon())) {
                            middleLayout.setVisibility(VISIBLE);
                            middleText.setVisibility(VISIBLE);
                            middleText.setText(item.getName());
                            if (AppThemeInstance.getInstance().isFestiveDisplayMode() || AppThemeInstance.getInstance().isSolemnOrFestiveDisplayMode()) {
                                middleText.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                if (AppThemeInstance.getInstance().isWhiteThemeColor()) {
                                    middleText.setTextColor(AppThemeInstance.getInstance().getThemeColor());
                                } else {
                                    middleText.setTextColor(getResources().getColor(R.color.white));
                                }
                            }
                        } else {
                            middleLayout.setVisibility(VISIBLE);
                            middleIcon.setVisibility(VISIBLE);
                            // Passing true for isLogo marks this icon as a logo for
                            // NavImageLoader. It is remembered as centerIcon so its load is
                            // reported after the loop.
                            loadNavImage(middleIcon, item.getIcon(), true, true);
                            centerIcon = middleIcon;
                        }
                    }
                    // Whatever branch ran, the middle layout is re-centred and tagged. slotIndex
                    // jumps to 3, so the items that follow fill slots from index 3 on.
                    setLayoutInCenter(R.id.rly_nav_top_middle);
                    middleLayout.setTag(item);
                    slotIndex = 3;
                } else if (TextUtils.equals(toolType, AppTheme.ToolType.search.name())) {
                    // A lone search item becomes a full search box in the middle layout.
                    if (navList.size() == 1) {
                        middleLayout.setVisibility(VISIBLE);
                        middleLayout.setTag(item);
                        searchLayout.setVisibility(VISIBLE);
                        // The font colour starts from the theme's search font colour. Festive mode
                        // turns it white on the white10 background. A white theme outside the
                        // plain-search shell keeps it on the card background. All other cases use
                        // white text, the white30 background and a white search icon.
                        int tmpColor = ColorUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav().getSearchFontColor());
                        Drawable searchDrawable = null;
                        if (AppThemeInstance.getInstance().isFestiveDisplayMode()) {
                            tmpColor = Color.WHITE;
                            searchDrawable = ColorUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_white10);
                        } else {
                            if (AppThemeInstance.getInstance().isWhiteThemeColor() && !SiteConfigHelper.isPlainSearchShell()) {
                                searchDrawable = ColorUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_card);
                            } else {
                                tmpColor = Color.WHITE;
                                searchDrawable = ColorUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_white30);
                                searchIcon.setImageResource(R.mipmap.main_icon_search_white);
                            }
                        }
                        searchText.setTextColor(tmpColor);
                        searchLayout.setBackground(searchDrawable);
                        setImgColorFilter(searchIcon);
                        if (!TextUtils.isEmpty(item.getIcon())) {
                            // A configured icon replaces the default search glyph set above.
                            loadImage(searchIcon, item.getIcon());
                        }
                        if (shouldShowHotWords()) {
                            loadHotWords();
                        }
                        slotIndex = 3;
                    } else {
                        // With other items present, a layout 0 search is drawn as an ordinary icon
                        // in the next slot rather than as a box.
                        if (item.getLayout() == 0) {
                            if (slotIndex == 2) { // 默认 左2中1右2
                                // The centre slot (index 2) is skipped, so an icon here never
                                // lands in the middle. For example, after two left icons fill 0
                                // and 1, slotIndex goes from 2 to 3. This happens before the
                                // empty-icon check, so the skip sticks even when the item is
                                // dropped.
                                slotIndex = 3; // 左2右2
                            }
                            if (TextUtils.isEmpty(item.getIcon())) {
                                // An iconless item takes no slot, and slotIndex is left unchanged.
                                continue;
                            }
                            slotLayouts.get(slotIndex).setVisibility(VISIBLE);
                            slotLayouts.get(slotIndex).setTag(item);
                            // Only the first ImageView child of the slot is used, hence the break.
                            for (int j = 0; j < slotLayouts.get(slotIndex).getChildCount(); j++) {
                                View childView = slotLayouts.get(slotIndex).getChildAt(j);
                                if (childView instanceof ImageView) {
                                    childView.setVisibility(VISIBLE);
                                    if (NightModeManager.getInstance().isNightMode()) {
                                        ((ImageView) childView).setColorFilter(ContextCompat.getColor(getContext(), R.color.color_d8));
                                    }
                                    // Applied after the night-mode tint, so festive white wins
                                    // when both hold; setImgColorFilter may then set white again.
                                    if (AppThemeInstance.getInstance().isFestiveDisplayMode()) {
                                        ((ImageView) childView).setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                                    }
                                    setImgColorFilter((ImageView) childView);
                                    loadImageWithFlag((ImageView) childView, item.getIcon(), true);
                                    break;
                                }
                            }
                            slotIndex++;
                        } else {
                            // A search item with a non-zero layout takes the middle as a box. The
                            // colours follow the lone-search case, except that the dark-search
                            // shell uses the white10 background instead of white30.
                            middleLayout.setVisibility(VISIBLE);
                            middleLayout.setTag(item);
                            searchLayout.setVisibility(VISIBLE);
                            int tmpColor = ColorUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav().getSearchFontColor());
                            Drawable searchDrawable = null;
                            if (AppThemeInstance.getInstance().isFestiveDisplayMode()) {
                                tmpColor = Color.WHITE;
                                searchDrawable = ColorUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_white10);
                            } else {
                                if (AppThemeInstance.getInstance().isWhiteThemeColor() && !SiteConfigHelper.isPlainSearchShell()) {
                                    searchDrawable = ColorUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_card);
                                } else {
                                    tmpColor = Color.WHITE;
                                    if (SiteConfigHelper.isDarkSearchShell()) {
                                        searchDrawable = ColorUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_white10);
                                        searchIcon.setImageResource(R.mipmap.main_icon_search_white);
                                    } else {
                                        searchDrawable = ColorUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_white30);
                                        searchIcon.setImageResource(R.mipmap.main_icon_search_white);
                                    }
                                }
                            }
                            searchLayout.setBackground(searchDrawable);
                            searchText.setTextColor(tmpColor);
                            setImgColorFilter(searchIcon);
                            if (!TextUtils.isEmpty(item.getIcon())) {
                                loadImage(searchIcon, item.getIcon());
                            }
                            if (shouldShowHotWords()) {
                                loadHotWords();
                            }
                            slotIndex = 3;
                        }
                    }
                } else if (TextUtils.equals(toolType, AppTheme.ToolType.wemedia.name())
                        || TextUtils.equals(toolType, AppTheme.ToolType.politic.name())
                        || TextUtils.equals(toolType, AppTheme.ToolType.video.name())
                        || TextUtils.equals(toolType, AppTheme.ToolType.topic.name())
                        || TextUtils.equals(toolType, AppTheme.ToolType.scene.name())) {
                    // These tool types show the channel indicator in the middle, and items after
                    // them go to slots from index 3.
                    middleLayout.setVisibility(VISIBLE);
                    middleLayout.setTag(item);
                    indicatorLayout.setVisibility(VISIBLE);
                    middleIndicator.setVisibility(VISIBLE);
                    slotIndex = 3;
                } else if (TextUtils.equals(toolType, AppTheme.ToolType.channel.name())) {
                    middleLayout.setVisibility(VISIBLE);
                    // Only the pull menu type tags the middle layout here, so its tap reaches the
                    // listener with this item. The level and title types leave any earlier tag in
                    // place.
                    if (TextUtils.equals(item.getChannelType(), NavListBean.ChannelType.pull.name())) { // 拉菜单
                        pullChannelText.setVisibility(VISIBLE);
                        middleLayout.setTag(item);
                    } else if (TextUtils.equals(item.getChannelType(), NavListBean.ChannelType.level.name())) { // 一级菜单
                        indicatorLayout.setVisibility(VISIBLE);
                        middleIndicator.setVisibility(VISIBLE);
                    } else if (TextUtils.equals(item.getChannelType(), NavListBean.ChannelType.title.name())) {
                        if (TextUtils.isEmpty(item.getIcon())) {
                            middleText.setVisibility(VISIBLE);
                            middleText.setText(item.getName());
                            if (AppThemeInstance.getInstance().isFestiveDisplayMode() || AppThemeInstance.getInstance().isSolemnOrFestiveDisplayMode()) {
                                middleText.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                if (AppThemeInstance.getInstance().isWhiteThemeColor()) {
                                    middleText.setTextColor(AppThemeInstance.getInstance().getThemeColor());
                                } else {
                                    middleText.setTextColor(getResources().getColor(R.color.white));
                                }
                            }
                        } else {
                            middleIcon.setVisibility(VISIBLE);
                            setImgColorFilter(middleIcon);
                            loadImage(middleIcon, item.getIcon());
                        }
                        // Only the title type re-centres the middle layout; the pull and level
                        // types keep its current constraints.
                        setLayoutInCenter(R.id.rly_nav_top_middle);
                    }
                    slotIndex = 3;
                } else if (TextUtils.equals(toolType, AppTheme.ToolType.logo.name())
                        || TextUtils.equals(toolType, AppTheme.ToolType.navImage.name())
                        || TextUtils.equals(toolType, AppTheme.ToolType.personal.name())
                        || TextUtils.equals(toolType, AppTheme.ToolType.epaper.name())
                        || TextUtils.equals(toolType, AppTheme.ToolType.burst.name())
                        || TextUtils.equals(toolType, AppTheme.ToolType.scan.name())
                        || TextUtils.equals(toolType, AppTheme.ToolType.outlink.name())
                        || TextUtils.equals(toolType, AppTheme.ToolType.weather.name())) {
                    // Icon-style items without an icon are dropped without using up a slot.
                    if (TextUtils.isEmpty(item.getIcon())) {
                        continue;
                    }
                    if (item.getLayout() == 1) {
                        // A layout 1 item is moved into the centre slot, index 2, which is then
                        // centred in the bar. slotIndex is forced to 2 so the item uses that slot,
                        // and the next one lands at 3.
                        setLayoutInCenter(slotLayouts.get(2).getId());
                        slotIndex = 2;
                        centerIcon = middleIcon;
                    }
                    if (TextUtils.equals(item.getToolType(), AppTheme.ToolType.logo.name())) {
                        // A logo is clickable only when isClick is non-zero.
                        slotLayouts.get(slotIndex).setClickable(item.getIsClick() == 0 ? false : true);
                    }
                    // In the dark-search shell, while the store check is active, an outlink slot
                    // is hidden. It still takes its slot index.
                    if (SiteConfigHelper.isDarkSearchShell() && AppThemeInstance.getInstance().isAndroidStoreCheck(context)) {
                        if (TextUtils.equals(toolType, AppTheme.ToolType.outlink.name())) {
                            slotLayouts.get(slotIndex).setVisibility(GONE);
                        } else {
                            slotLayouts.get(slotIndex).setVisibility(VISIBLE);
                        }
                    } else {
                        slotLayouts.get(slotIndex).setVisibility(VISIBLE);
                    }
                    slotLayouts.get(slotIndex).setTag(item);
                    // Slot indices must stay below the number of RelativeLayout children found by
                    // resetSlots, or List.get throws.
                    for (int j = 0; j < slotLayouts.get(slotIndex).getChildCount(); j++) {
                        View childView = slotLayouts.get(slotIndex).getChildAt(j);
                        if (childView instanceof ImageView) {
                            childView.setVisibility(VISIBLE);
                            if (TextUtils.equals(item.getToolType(), AppTheme.ToolType.personal.name())) {
                                personalIcon = (ImageView) childView;
                                personalIconUrl = item.getIcon();
                                // The personal slot keeps its view and URL so loadPersonalAvatar
                                // can later redraw it when the login state changes. Its load is
                                // reported to NavImageLoader right away.
                                loadPersonalAvatar();
                                NavImageLoader.onNavImageLoaded(personalIcon);
                            } else if (TextUtils.equals(item.getToolType(), AppTheme.ToolType.weather.name())) {
                                bindWeatherIcon((ImageView) childView, item);
                            } else {
                                boolean isLogo = TextUtils.equals(toolType, AppTheme.ToolType.logo.name());
                                // Logos keep their own colours; every other icon may be tinted
                                // white by setImgColorFilter.
                                if (!isLogo) { // logo不能染色阴影
                                    setImgColorFilter((ImageView) childView);
                                }
                                loadNavImage((ImageView) childView, item.getIcon(), true, isLogo);
                            }
                            break;
                        }
                    }
                    slotIndex++;
                }
            }
        }
        // Runs once after all items are placed, so NavImageLoader knows how many nav images to
        // expect before the centre icon's load is reported.
        NavImageLoader.setExpectedNavCount(visibleIconNum);
        if (centerIcon != null) {
            NavImageLoader.onNavImageLoaded(centerIcon);
        }
    }

    public final void showTitleText(AppTheme appTheme, String itemName) {
        // Also makes navContainer visible, which renderNavItem's other branches never do.
        this.navContainer.setVisibility(VISIBLE);
        middleLayout.setVisibility(VISIBLE);
        middleText.setVisibility(VISIBLE);
        middleText.setText(itemName);
        if (AppThemeInstance.getInstance().isFestiveDisplayMode() || AppThemeInstance.getInstance().isSolemnOrFestiveDisplayMode()) {
            middleText.setTextColor(getResources().getColor(R.color.white));
        } else {
            if (AppThemeInstance.getInstance().isWhiteThemeColor()) {
                middleText.setTextColor(AppThemeInstance.getInstance().getThemeColor());
            } else {
                middleText.setTextColor(getResources().getColor(R.color.white));
            }
        }
        // The theme-title shell overrides every colour chosen above with the theme colour.
        if (SiteConfigHelper.isThemeTitleShell()) {
            middleText.setTextColor(AppThemeInstance.getInstance().getThemeColor());
        }
    }

    /**
     * 是否显示自动滚动的搜索热词
     */
    public final boolean shouldShowHotWords() {
        return SiteConfigHelper.isHotWordsShell() || SiteConfigHelper.isHotWordsSearchShell()
                || SiteConfigHelper.isRollingHotWordsShell();
    }

    public final void bindWeatherIcon(ImageView childView, NavListBean item) {
        // The view is kept in weatherIcon for later use.
        weatherIcon = childView;
        if (SiteConfigHelper.isWhiteWeatherShell() || SiteConfigHelper.isWhiteWeatherIconShell() || SiteConfigHelper.isLightWeatherShell() || SiteConfigHelper.isTintedWeatherShell() || AppThemeInstance.getInstance().isFestiveDisplayMode()) {
            // A colour of -1 is opaque white (0xFFFFFFFF), so in these shells and in festive mode
            // the weather icon is tinted white.
            childView.setColorFilter(-1);
        }
        // The default-weather shell loads a forecast icon; every other case loads from the nav
        // item.
        if (SiteConfigHelper.isDefaultWeatherShell()) {
            WeatherIconHelper.loadForecastIcon(childView);
        } else {
            WeatherIconHelper.loadWeatherIntoImageView(childView, item);
        }
    }

    /**
     * 已登录时显示用户头像，未登录时显示配置的图标
     */
    public void loadPersonalAvatar() {
        if (personalIcon != null) {
            // Clearing first cancels any pending Glide request, so a stale image cannot overwrite
            // the one set below.
            Glide.with(context).clear(personalIcon);
            String headImgUrl = null;
            if (UserManager.getInstance().isLoggedIn()) {
                headImgUrl = UserManager.getInstance().getUserInfo().getHeadimg();
            }

            int iconWidth = DisplayUtils.dp2px(30);
            if (UserManager.getInstance().isLoggedIn()) {
                // When logged in, the tint is removed and the icon becomes a 30 dp square with 1
                // dp padding inside a circular white outline. The placeholder is shown until the
                // head image loads.
                personalIcon.setColorFilter(0);
                ViewGroup.LayoutParams lp = personalIcon.getLayoutParams();
                lp.width = iconWidth;
                lp.height = iconWidth;
                personalIcon.setLayoutParams(lp);
                int padding = DisplayUtils.dp2px(1);
                personalIcon.setPadding(padding, padding, padding, padding);
                personalIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circle_line_white));
                personalIcon.setImageDrawable(ContextCompat.getDrawable(personalIcon.getContext(), R.drawable.ic_circle_replace));
                if (!TextUtils.isEmpty(headImgUrl)) {
                    ImageLoader2.loadImageWithSize(3, context, personalIcon, headImgUrl, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                } else {
                    personalIcon.setImageDrawable(ContextCompat.getDrawable(personalIcon.getContext(), R.drawable.ic_circle_replace));
                }
            } else {
                // The cast assumes the icon sits in a RelativeLayout, as the nav slots are. Logged
                // out, the icon is restored to wrap-content width at 30 dp height with no padding
                // or outline, and the configured URL is loaded.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) personalIcon.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = iconWidth;
                personalIcon.setLayoutParams(lp);
                personalIcon.setPadding(0, 0, 0, 0);
                personalIcon.setBackground(null);
                loadImage(personalIcon, personalIconUrl);
                if (AppThemeInstance.getInstance().isFestiveDisplayMode()) {
                    // A colour of -1 is opaque white, applied only in festive mode.
                    personalIcon.setColorFilter(-1);
                }
            }
        }
    }

    public final boolean isLightTheme() {
        // Plain and dark tab shells are never light; otherwise the result follows festive display
        // mode.
        if (SiteConfigHelper.isPlainTabShell() || SiteConfigHelper.isDarkTabShell()) {
            return false;
        }
        return AppThemeInstance.getInstance().isFestiveDisplayMode();
    }

    public final void loadHotWords() {
        // The request runs on the io scheduler and is delivered on the main thread, bound to the
        // context's lifecycle by RxLifecycleHelper. An error is ignored, leaving the static search
        // text as it was.
        RetrofitManager.getInstance()
                .create(NewsApi.class)
                .fetchHotWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<String> list) {
                        // Earlier words are removed first, so a repeated call replaces the list
                        // rather than adding to it.
                        hotWordsFlipper.removeAllViews();
                        if (list != null && list.size() > 0) {
                            hotWordsFlipper.setVisibility(VISIBLE);
                            searchText.setVisibility(GONE);
                            if (list.size() == 1) { // 只有一个热词，不需要滚动
                                hotWordsFlipper.stopFlipping();
                            } else {
                                hotWordsFlipper.startFlipping();
                            }
                            // Replaces the onNavItemClick handler on the middle layout. A tap now
                            // bypasses the NavClickListener and opens search with the word
                            // showing, always using the first footer tab.
                            middleLayout.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    FootListBean footListBean = AppThemeInstance.getInstance().getAppTheme().getFootList().get(0);
                                    // The cast holds because every child added below is a
                                    // TextView.
                                    TextView currentView = (TextView) hotWordsFlipper.getCurrentView();
                                    RouteNavigator.openSearchPage(footListBean, 0, true, currentView.getText().toString());
                                }
                            });
                            for (int i = 0; i < list.size(); i++) {
                                TextView textView = new TextView(context);
                                textView.setText(list.get(i));
                                textView.setTextSize(14);
                                textView.setTextColor(ContextCompat.getColor(context, R.color.color_hint));
                                textView.setEllipsize(TextUtils.TruncateAt.END);
                                textView.setSingleLine(true);
                                hotWordsFlipper.addView(textView);
                            }
                        } else {
                            // An empty or null list hides the flipper and brings back the static
                            // search hint.
                            hotWordsFlipper.setVisibility(GONE);
                            searchText.setVisibility(VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public interface NavClickListener {
        void onNavClick(View view, NavListBean item);
    }

    /**
     * Safe to call before bindViews, since it returns early while navContainer is null. It hides
     * each RelativeLayout slot and all its children and lists the slots in child order. Tags,
     * colour filters and constraints are left as they were.
     */
    private void resetSlots() {
        if (navContainer == null) {
            return;
        }
        slotLayouts.clear();
        for (int i = 0; i < navContainer.getChildCount(); i++) {
            View childView = navContainer.getChildAt(i);
            if (childView instanceof RelativeLayout) {
                RelativeLayout slot = (RelativeLayout) childView;
                slot.setVisibility(GONE);
                for (int j = 0; j < slot.getChildCount(); j++) {
                    slot.getChildAt(j).setVisibility(GONE);
                }
                slotLayouts.add(slot);
            }
        }
    }

    public ConstraintLayout getConstrainLayout() {
        return navContainer;
    }

    /**
     * 一级菜单MagicIndicator
     */
    public MagicIndicator getMagicIndicatorNavTopMiddle() {
        return middleIndicator;
    }

    /**
     * 二级菜单MagicIndicator
     */
    public MagicIndicator getMagicIndicatorContent() {
        return contentIndicator;
    }

    public TextView getPullChannelTV() {
        // Returns null unless the pull-channel text is showing, so a non-null result means the
        // current tab uses a pull menu.
        return pullChannelText != null && pullChannelText.getVisibility() == VISIBLE ? pullChannelText : null;
    }

    public void loadImage(ImageView imageView, String url) {
        // A plain load: not a nav image and not a logo.
        loadImageWithFlag(imageView, url, false);
    }

    public final void loadImageWithFlag(ImageView imageView, String url, boolean isCenter) {
        // Always loads as a non-logo, so the caller picks only whether it counts as a nav image.
        loadNavImage(imageView, url, isCenter, false);
    }

    /**
     * 中间标题文本
     */
    public TextView getTvNavTopMiddle() {
        return middleText;
    }

    public void updateTabBar(int position) {
        tabContentLayout.setVisibility(VISIBLE);
        // The add-channel icon is shown only for position 0.
        addChannelIcon.setVisibility(position == 0 ? VISIBLE : GONE);
        if (SiteConfigHelper.isWideAddChannelShell()) {
            ViewGroup.LayoutParams layoutParams = addChannelIcon.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(60);
            addChannelIcon.setLayoutParams(layoutParams);
        }
        if (SiteConfigHelper.isPaddedTabShell()) {
            ViewGroup.LayoutParams layoutParams = tabContentLayout.getLayoutParams();
            // Each of the padded and tall tab shells adds 4 dp to the current height of the tab
            // row, so both together add 8 dp.
            layoutParams.height += SizeUtils.dp2px(4);
            tabContentLayout.setLayoutParams(layoutParams);
            tabContentLayout.setPadding(SizeUtils.dp2px(6), 0, 0, 0);
        }
        if (SiteConfigHelper.isTallTabShell()) {
            ViewGroup.LayoutParams layoutParams = tabContentLayout.getLayoutParams();
            layoutParams.height += SizeUtils.dp2px(4);
            tabContentLayout.setLayoutParams(layoutParams);
        }

        if (isLightTheme()) {
            tabContentLayout.setBackgroundResource(R.drawable.home_magic_bg);
            addChannelIcon.setColorFilter(-1);
        } else {
            int navBgColor = AppThemeInstance.getInstance().getHomeTitleChannelColor();
            if (position == 0) {
                // At position 0 the channel colour is applied only when it is neither transparent
                // nor -1 (opaque white); otherwise the background is left unchanged. Other
                // positions get a fixed background.
                if (navBgColor != Color.TRANSPARENT && navBgColor != -1) {
                    tabContentLayout.setBackgroundColor(navBgColor);
                    addChannelIcon.setColorFilter(-1);
                }
            } else {
                tabContentLayout.setBackgroundResource(R.color.color_bg_ff_1d1d1e);
            }
        }
    }

    private void setImgColorFilter(ImageView imageView) {
        // Tints white only in festive mode, and not in the theme-title or padded-tab shells.
        if (AppThemeInstance.getInstance().isFestiveDisplayMode() && !SiteConfigHelper.isThemeTitleShell() && !SiteConfigHelper.isPaddedTabShell()) {
            imageView.setColorFilter(-1);
        }
    }

    public final void loadNavImage(ImageView imageView, String path, boolean isNavImage, boolean isLogo) {
        // Icons from an updated theme go through NavImageLoader's theme loader; otherwise the
        // default nav loader is used.
        if (AppThemeInstance.getInstance().isHasUpdated()) {
            NavImageLoader.loadThemeNavImage(imageView, path, isNavImage, isLogo);
        } else {
            NavImageLoader.loadNavImage(imageView, path, isNavImage, isLogo);
        }

        // Only a drawable already on the view when the loader returns is captured; one set later
        // by an asynchronous load is not recorded here.
        if (imageView.getDrawable() != null && imageView.getDrawable() instanceof ApngDrawable) {
            if (!apngDrawables.contains(imageView.getDrawable())) {
                apngDrawables.add((ApngDrawable) imageView.getDrawable());
            }
        }
    }

    /**
     * Centres the given child of navContainer horizontally in its parent and caps its width at
     * 260 dp.
     */
    private void setLayoutInCenter(int id) {
        ConstraintSet set = new ConstraintSet();
        // Cloning copies every child's current constraints, so applying the set changes only the
        // given view.
        set.clone(navContainer);
        // The old start and end anchors are cleared so they cannot conflict with the horizontal
        // centring.
        set.clear(id, ConstraintSet.START);
        set.clear(id, ConstraintSet.END);
        set.centerHorizontally(id, ConstraintSet.PARENT_ID);
        set.constrainMaxWidth(id, DisplayUtils.dp2px(260));
        set.applyTo(navContainer);
    }

    public void stopApngs() {
        // Stops every drawable gathered by loadNavImage, including ones from earlier binds, since
        // the set is not cleared here.
        if (!apngDrawables.isEmpty()) {
            for (ApngDrawable apngDrawable : apngDrawables) {
                apngDrawable.stop();
            }
        }
    }

    public void setShowFlCustomContainer(boolean value) {
        // Applies at once and also controls whether later renders may show the container.
        showCustomContainer = value;
        customContainer.setVisibility(showCustomContainer ? VISIBLE : GONE);
    }

    public void startApngs() {
        // Restarts every gathered drawable, the counterpart of stopApngs.
        if (!apngDrawables.isEmpty()) {
            for (ApngDrawable apngDrawable : apngDrawables) {
                apngDrawable.start();
            }
        }
    }
}
