/*
 * Runs the white title bar mode of the home page, where the bar background, status bar icons and
 * channel tab colors follow the scroll of the selected channel. Scroll events from onScrollEvent
 * and page changes from pageChangeListener, also driven by onChannelChanged, feed
 * updateTitleBarAlpha or updateStatusBar. Those set the bar alpha and call the hooks
 * setOpaqueState, setTransparentState, onStatusChanged and onTitleAlphaChanged, which subclasses
 * override. selectedPosition marks the channel whose scroll drives the effect, while titleAlpha,
 * scrollAlpha, isDarkStatus, isNoWhiteState and isWhiteForced are state shared by these paths. Tab
 * title and icon views are cached in onTabStyled so that later alpha changes can recolor them, and
 * most paths return early when isWhiteThemeEnabled is false.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.CarouselColorStateEvent;
import com.dravator.basic.dao.model.events.ScrollAlphaEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.Main2ChannelTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.ColorStateEventBus;
import app.ui.StatusBarHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MainWhiteFragment extends MainFragment {


    /**
     * Set by updateTitleBarAlpha, which makes it true once the alpha reaches 0.5 or more.
     */
    public boolean isDarkStatus;
    public boolean isWhiteForced;
    public boolean isNoWhiteState;
    public View titleBarBgView;
    /**
     * The channel index last passed to selectPagerItem; it stays -1 until then, which matches no
     * page.
     */
    public int selectedPosition = -1;
    /**
     * The last alpha given to setTitleBarAlpha. updateStatusBar returns early when this already
     * equals the target value of 0 or 1.
     */
    public float titleAlpha = 0f;
    /**
     * The latest alpha from a ScrollAlphaEvent, kept so it can be applied again when the pager
     * comes back to the selected page.
     */
    public float scrollAlpha = 0f;
    /**
     * Indexed by tab position and filled by onTabStyled, as is iconViews.
     */
    public List<Main2ChannelTitleView> titleViews;
    public List<View> iconViews;

    /**
     * With the white theme on, the light style also holds when the pager shows the selected
     * channel and the bar is neither dark nor in no-white state, or when white is forced.
     */
    @Override
    public boolean isLightNavStyle() {
        if (!isWhiteThemeEnabled()) {
            return super.isLightNavStyle();
        }
        return super.isLightNavStyle() || (channelViewPager.getCurrentItem() == selectedPosition
                && !isDarkStatus && !isNoWhiteState
        ) || isWhiteForced;
    }

    @Override
    public void onPresenterStarted() {
        super.onPresenterStarted();
        // Both lists are created only once, before bindViews, so tabs that are styled again reuse
        // them.
        if (titleViews == null) {
            titleViews = new ArrayList<>();
        }
        if (iconViews == null) {
            iconViews = new ArrayList<>();
        }
        bindViews(rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_white;
    }

    @Override
    public void onTabStyled(Main2ChannelTitleView titleView, View iconView, int position) {
        super.onTabStyled(titleView, iconView, position);
        if (!isWhiteThemeEnabled()) return;
        // Start colors are white shades, while end colors come from night mode or the theme,
        // giving each tab view two ends to blend between by alpha.
        int normalStartColor = ContextCompat.getColor(context, R.color.white_p60);
        int selectedStartColor = ContextCompat.getColor(context, R.color.white);

        titleView.setNormalStartColor(normalStartColor);
        titleView.setSelectedStartColor(selectedStartColor);
        int normalEndColor;
        int selectedEndColor;
        if (NightModeManager.getInstance().isNightMode()) {
            normalEndColor = getResources().getColor(R.color.color_99);
            selectedEndColor = getResources().getColor(R.color.color_dd);
        } else {
            normalEndColor = ColorUtils.parseColor(appTheme.getStyle().getChannelNav().getDefaultColor());
            selectedEndColor = SiteConfigHelper.isVariantR2() ? ContextCompat.getColor(context, R.color.black) : AppThemeInstance.getInstance().getThemeColor();
        }
        titleView.setNormalEndColor(normalEndColor);
        titleView.setSelectedEndColor(selectedEndColor);

        // 缓存对象，用于后续颜色变化
        if (titleViews.size() >= position + 1 && titleViews.get(position) != null) {
            titleViews.set(position, titleView);
        } else {
            titleViews.add(titleView);
        }
        if (iconViews.size() >= position + 1 && iconViews.get(position) != null) {
            iconViews.set(position, iconView);
        } else {
            iconViews.add(iconView);
        }
    }

    @Override
    public void selectPagerItem(int position) {
        // Stored before the parent call, so anything the parent triggers already reads the new
        // position.
        selectedPosition = position;
        super.selectPagerItem(position);
    }

    @Override
    public void setupNavigator() {
        super.setupNavigator();
        if (!isWhiteThemeEnabled() || magicIndicator == null) return;

        // Installs a fresh navigator on the indicator, so the tab views are built again with the
        // current white-theme colors.
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(getNavigatorAdapter());
        magicIndicator.setNavigator(navigator);
        // Posted to run after the current message. It then marks the pager's current item as
        // selected with a zero scroll offset, syncing the new navigator with the pager.
        magicIndicator.post(new Runnable() {
            @Override
            public void run() {
                navigator.onPageSelected(channelViewPager.getCurrentItem());
                navigator.onPageScrolled(channelViewPager.getCurrentItem(), 0, 0);
            }
        });
    }

    /**
     * Targets alpha 0 through setOpaqueState when this is the selected, non-dark, non-no-white
     * page or when white is forced, and alpha 1 through setTransparentState otherwise. If
     * titleAlpha already equals the target, the method returns before touching the status bar. The
     * status icons then turn white only when titleAlpha ended at 0.
     */
    public void updateStatusBar(boolean isCurrentPage) {
        if ((isCurrentPage && !isDarkStatus && !isNoWhiteState) || isWhiteForced) {
            if (titleAlpha == 0f) {
                return;
            }
            setOpaqueState();
        } else {
            if (titleAlpha == 1f) {
                return;
            }
            setTransparentState();
        }
        setStatusMode(titleAlpha == 0f);
    }

    public void updateTabAlpha(float alpha) {
        // Tab text blends by alpha. Icon tints are white with alpha 1 - alpha, so an alpha of 0
        // gives a full white tint and 1 a fully transparent one.
        if (titleViews == null) return;
        for (Main2ChannelTitleView titleView : titleViews) {
            titleView.blendTextColor(alpha);
        }
        if (iconViews == null) return;
        for (View iconView : iconViews) {
            if (iconView instanceof ImageView) {
                ((ImageView) iconView).setColorFilter(ColorUtils.setAlphaComponent(Color.WHITE, 1f - alpha));
            }
        }
    }

    public boolean isWhiteThemeEnabled() {
        return AppFeatureConfig.isNotSpecialApp();
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);

        titleBarBgView = view.findViewById(R.id.title_bar_bg);

    }


    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (!isWhiteThemeEnabled()) {
                return;
            }
            // The smallvideo_fullscreen channel hides the background and sets titleAlpha to 0.01f,
            // which equals neither 0 nor 1, so the next updateStatusBar is not skipped. Other
            // pages show the background again, update the status bar and either re-apply the
            // stored scroll alpha on the selected page or reset the tab colors.
            if (TextUtils.equals(channels.get(position).getAlias(), "smallvideo_fullscreen")) {
                titleAlpha = 0.01f;
                titleBarBgView.setVisibility(View.INVISIBLE);
            } else {
                titleBarBgView.setVisibility(View.VISIBLE);
                updateStatusBar(position == selectedPosition);
                if (position == selectedPosition) {
                    updateTitleBarAlpha(scrollAlpha);
                } else {
                    resetTabColors();
                }
            }
        }
    };

    public void updateTitleBarAlpha(float alpha) {
        if (!isWhiteThemeEnabled()) {
            return;
        }
        // Does nothing in no-white state or in festive mode, where initView applies a fixed style
        // instead.
        if (isNoWhiteState) {
            return;
        }
        if (AppThemeInstance.getInstance().isFestiveDisplayMode()) {
            return;
        }

        setTitleBarAlpha(alpha);
        updateTabAlpha(alpha);
        // The threshold is 0.5: an alpha of 0.3 gives white status icons and sets isDarkStatus to
        // false, while 0.5 or more gives dark icons and true. The hooks run only after the bar and
        // tabs have been recolored.
        boolean white = alpha < 0.5;
        onStatusChanged(white);
        onTitleAlphaChanged(alpha);
        setStatusMode(white);
        isDarkStatus = !white;
    }

    @Override
    public IPagerIndicator createIndicator() {
        return null;
    }

    @Override
    public void onChannelChanged(int position) {
        super.onChannelChanged(position);
        // Runs the same handling as a pager swipe, so a channel change made in code also refreshes
        // the bar.
        pageChangeListener.onPageSelected(position);
    }

    /**
     * Restores each tab's state colors and clears the icon tint to transparent, undoing
     * updateTabAlpha.
     */
    public void resetTabColors() {
        if (titleViews == null) return;
        for (Main2ChannelTitleView titleView : titleViews) {
            titleView.applyStateColor();
        }
        if (iconViews == null) return;
        for (View iconView : iconViews) {
            if (iconView instanceof ImageView) {
                ((ImageView) iconView).setColorFilter(Color.TRANSPARENT);
            }
        }
    }

    /**
     * A hook for subclasses, called from updateTitleBarAlpha with the raw alpha; it is empty here.
     */
    public void onTitleAlphaChanged(float alpha) {

    }

    /**
     * Records the alpha for updateStatusBar's checks, then paints the bar with color_bg_ff_1d1d1e
     * at that alpha.
     */
    public void setTitleBarAlpha(float alpha) {
        titleAlpha = alpha;
        titleBar.setBackgroundColor(
                ColorUtils.setAlphaComponent(
                        ContextCompat.getColor(context, R.color.color_bg_ff_1d1d1e),
                        alpha
                )
        );
    }

    public void setTransparentState() {
        setTitleBarAlpha(1f);
    }

    /**
     * The fixed festive style sets drawable backgrounds on the status and tab areas. isWhiteForced
     * makes updateStatusBar take the alpha-0 branch.
     */
    public void applyWhiteStyle() {
        titleBar.navContainer.setBackgroundResource(com.dravator.basic.main.R.drawable.status_bar_bg);
        titleBar.tabContentLayout.setBackgroundResource(com.dravator.basic.main.R.drawable.home_magic_bg);
        isWhiteForced = true;
    }

    /**
     * A hook called with true while the status is white; it is empty here.
     */
    public void onStatusChanged(boolean white) {

    }

    public void setOpaqueState() {
        setTitleBarAlpha(0f);
    }

    /**
     * EventBus delivers this event on the main thread. The alpha is stored even while another page
     * shows, but it is applied only when the current item is selectedPosition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollEvent(ScrollAlphaEvent event) {
        if (event == null) return;
        if (channels == null) return;
        if (channelViewPager == null) return;
        if (!isWhiteThemeEnabled()) return;

        // The pager's current index is used directly, so channels must cover it.
        ChannelBean channel = channels.get(channelViewPager.getCurrentItem());
        if (channel == null) {
            return;
        }
        scrollAlpha = event.getAlpha();
        Logger2.i("white-alpha: " + scrollAlpha);
        int currentPosition = channelViewPager.getCurrentItem();
        if (currentPosition == selectedPosition) {
            updateTitleBarAlpha(scrollAlpha);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // 节日模式下使用固定样式
        if (AppThemeInstance.getInstance().isFestiveDisplayMode()) {
            applyWhiteStyle();
            return;
        }
        if (!isWhiteThemeEnabled()) {
            return;
        }
        /*
            接收首页轮播区的颜色状态事件，统一修改顶部背景以及状态栏模式（黑模式/白模式）
         */
        ColorStateEventBus.replaceListener(new Function1<CarouselColorStateEvent, Unit>() {
            @Override
            public Unit invoke(CarouselColorStateEvent event) {
                if (event != null) {
                    if (titleBar != null) {
                        // A carousel color of Integer.MAX_VALUE means the event carries a no-white
                        // flag rather than a color, and the work runs only when that flag actually
                        // changes.
                        if (event.getCarouselColor() == Integer.MAX_VALUE) {
                            if (isNoWhiteState != event.isNoWhiteState()) {
                                isNoWhiteState = event.isNoWhiteState();
                                // 0.1f equals neither 0 nor 1, so the following
                                // updateStatusBar(false) cannot return early in either branch.
                                titleAlpha = 0.1f;
                                // 刷新导航栏状态
                                updateStatusBar(false);
                                // 重新初始化颜色 magicIndicator
                                setupNavigator();
                            }
                        } else {
                            titleBarBgView.setBackgroundColor(event.getCarouselColor());
                        }
                    }
                }
                return null;
            }
        });
    }


    /**
     * true clears the dark status bar mode and false sets it; the method does nothing without an
     * activity.
     */
    public void setStatusMode(boolean white) {
        if (activity == null) return;
        if (white) {
            StatusBarHelper.clearStatusBarDarkMode(activity);
        } else {
            StatusBarHelper.setStatusBarDarkMode(activity);
        }
    }

    @Override
    public void setupViewPager() {
        super.setupViewPager();
        // The listener is registered right after the parent's pager setup, so every later page
        // selection reaches it.
        channelViewPager.addOnPageChangeListener(pageChangeListener);
    }


}
