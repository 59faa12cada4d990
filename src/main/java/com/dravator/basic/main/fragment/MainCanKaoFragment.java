/*
 * Switches this fragment's title bar between a transparent look and an opaque themed look,
 * depending on whether the selected channel is the one whose alias is "cankaodygz". setupChannels
 * finds that channel's index after the pager has had a chance to run. Page selection reaches
 * updateHeaderStyle through onChannelPageSelected, pageListener and title clicks.
 * updateHeaderStyle records the state in headerAlpha (0 transparent, 1 opaque), restyles the
 * search bar and icons, rebuilds the navigator so the adapter recomputes title and indicator
 * colours, and sets the status bar mode. setupTitleBar wires the header image, a follow icon that
 * opens a mini program, a one-time screenshot guide and a newspaper entry routed by login state.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.WxMiniProgramUtils;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.TopNavFont;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MainChannelTitleView;

import graphics.DrawableHelper;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.ui.StatusBarHelper;
import app.ui.RouteNavigator;

import app.session.UserManager;

import app.ui3.NewspaperGuideDialog;

@Route(path = "/main/MainCanKaoFragment")
public class MainCanKaoFragment extends MainFragment {

    public ImageView newspaperEntry;
    /**
     * Taken from the title bar in setupTitleBar and nulled in onDestroy, so the delayed first-run
     * guide can tell the view is gone.
     */
    public ImageView followIcon;
    public LinearLayout searchBar;
    public TextView searchText;
    /**
     * Position of the channel with alias "cankaodygz", recomputed in setupChannels. The value -1
     * means none, which never equals a pager position, so the header then stays opaque.
     */
    public int cankaoIndex = -1;
    /**
     * Header state: 0 is the transparent style and 1 the opaque one. It starts at 1, so a first
     * request for the opaque style returns early in updateHeaderStyle without restyling anything.
     */
    public float headerAlpha = 1;
    public ImageView searchIcon;
    public ImageView searchEndIcon;
    public ImageView headerImage;
    public String headerIconName;
    /**
     * Base colour of the title bar; setHeaderAlpha replaces only its alpha.
     */
    public int headerBgColor;
    /**
     * The title and indicator colours are fields, so an adapter branch that assigns nothing (a
     * null magicIndicator tag) reuses the colours from the previous call.
     */
    public int selectedTitleColor;
    public int normalTitleColor;
    public int indicatorColor;

    @Override
    public void setupChannels(List<ChannelBean> list) {
        super.setupChannels(list);
        // Posted to the pager's message queue, so the lookup and styling run after the current
        // pass rather than inside setupChannels.
        channelViewPager.post(new Runnable() {
            @Override
            public void run() {
                // The header image is revealed and loaded only the first time; later channel
                // refreshes leave it as it is.
                if (headerImage.getVisibility() == View.GONE) {
                    headerImage.setVisibility(View.VISIBLE);
                    ImageResourceUtils.setImageByName(headerImage, headerIconName);
                }
                int size = list.size();
                // The first channel with the alias wins. If none matches, cankaoIndex is reset to
                // -1.
                cankaoIndex = -1;
                for (int i = 0; i < size; i++) {
                    if (TextUtils.equals(list.get(i).getAlias(), "cankaodygz")) {
                        cankaoIndex = i;
                        break;
                    }
                }
                // Example: if the alias is at index 2 and the pager shows item 2, the header goes
                // transparent. With no match (-1), it takes the opaque path.
                updateHeaderStyle(cankaoIndex == channelViewPager.getCurrentItem());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_cankao;
    }

    @Override
    public void onChannelPageSelected(int position) {
        super.onChannelPageSelected(position);
        // Keeps the header in step when the base class reports a page change.
        updateHeaderStyle(cankaoIndex == position);
    }

    public final void showFirstGuide() {
        // Runs one second after setupTitleBar. It stops if the icon was released in onDestroy or
        // the fragment or activity is gone, because the dialog needs a live child fragment
        // manager. The flag is written only after showing, so an aborted attempt is retried on the
        // next setup.
        if (followIcon == null || !isAdded() || activity == null || activity.isFinishing()) {
            return;
        }
        showScreenshot(followIcon);
        SpUtils.putBoolean(context, "ckxxIsFirst2", true);
    }

    /**
     * 关注号展示新老用户引导;
     */
    public final void showScreenshot(View targetView) {
        // Snapshots the target view as currently drawn, so the guide dialog shows the icon exactly
        // as it is styled now.
        Bitmap bitmap = ImageUtils.view2Bitmap(targetView);
        NewspaperGuideDialog recognitionGuideDialog = new NewspaperGuideDialog();
        recognitionGuideDialog.setBitmap(bitmap);
        recognitionGuideDialog.show(getChildFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that a still-pending showFirstGuide finds null and returns.
        followIcon = null;
    }

    @Override
    public void setupTitleBar() {
        headerImage = rootView.findViewById(R.id.ck_iv_main_header);
        headerIconName = "icon_main_header.png";
        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);
        // Must be set before setHeaderAlpha, which builds the title bar background from it.
        headerBgColor = ContextCompat.getColor(context, R.color.color_bg_ff_1d1d1e);
        setHeaderAlpha(headerAlpha);

        followIcon = titleBar.navTopIcon1;
        newspaperEntry = titleBar.rightIcon1;
        newspaperEntry.setVisibility(View.VISIBLE);

        titleBar.customContainer.setVisibility(View.VISIBLE); //重置顶部导航渐变条
        searchBar = titleBar.searchLayout;
        searchIcon = titleBar.searchIcon;
        searchText = titleBar.searchText;
        searchEndIcon = titleBar.rightIcon2;
        followIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the application context rather than this fragment's context.
                WxMiniProgramUtils.launchMiniProgram(AppUtils.getContext(), "gh_placeholder", "");
            }
        });

        // The guide is scheduled only while the preference flag is unset; showFirstGuide sets it.
        if (!SpUtils.getBoolean(context, "ckxxIsFirst2")) {
            followIcon.postDelayed(() -> showFirstGuide(), 1000L);
        }

        newspaperEntry.setOnClickListener(this::onNewspaperClick);
        // The cast requires the entry icon to sit in a RelativeLayout. The icon is made full
        // height and 42 dp wide.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newspaperEntry.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.width = SizeUtils.dp2px(42f);
        newspaperEntry.setLayoutParams(layoutParams);
        Drawable drawable = ColorUtils.getDrawableByName(context, "icon_ckxx_newspaper");
        // Animated drawables go through asGif so Glide loads them as GIFs; anything else loads as
        // an ordinary drawable.
        if (drawable instanceof GifDrawable) {
            Glide.with(context).asGif().load(drawable).into(newspaperEntry);
        } else {
            Glide.with(context).load(drawable).into(newspaperEntry);
        }
    }

    public final void onNewspaperClick(View view) {
        // Drops taps that come too soon after the previous one.
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Logged-in users with a full profile get the web page, and logged-in users without one
        // are sent to bind a phone. Everyone else goes to login.
        if (UserManager.getInstance().isLoggedIn()) {
            if (UserManager.getInstance().hasFullProfile()) {
                RouteNavigator.openWebView(context,
                        "https://newspaper.example/statics/cankao-newspaper-h5/index.html#/?showStatusBar=0&hideTopView=1");
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            RouteNavigator.toLogin(activity);
        }
    }

    public void setStatusMode() {
        if (activity == null) {
            return;
        }
        // A transparent header always clears dark status-bar mode. With the opaque header, dark
        // mode is set by day and cleared at night.
        if (headerAlpha == 0) {
            StatusBarHelper.clearStatusBarDarkMode(activity);
        } else {
            if (NightModeManager.getInstance().isNightMode()) {
                StatusBarHelper.clearStatusBarDarkMode(activity);
            } else {
                StatusBarHelper.setStatusBarDarkMode(activity);
            }
        }
    }

    private void updateHeaderStyle(boolean shouldBeTransparent) {
        // The transparent branch and the plain opaque branch return early when headerAlpha already
        // matches. That also skips notifyIndicatorChanged and setStatusMode, so only a real state
        // change reaches the end.
        if (shouldBeTransparent) {
            titleBar.customContainer.setVisibility(View.GONE); //顶部导航渐变条
            // The gradient strip is hidden even when the early return below is taken.
            if (headerAlpha == 0) {
                return;
            }
            setHeaderAlpha(0);
            followIcon.setColorFilter(Color.WHITE);
            searchBar.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
            searchIcon.setImageResource(R.mipmap.main_icon_search_white);
            searchEndIcon.setColorFilter(Color.WHITE);
            ImageResourceUtils.setImageByName(headerImage, headerIconName);
        } else {
            // Festive mode forces the transparent styling even on other channels, then swaps the
            // header image for the status bar background. The recursive call may already refresh
            // the indicator and status bar, and both run again below.
            if (AppThemeInstance.getInstance().isFestiveDisplayMode()) {
                updateHeaderStyle(true); //清样式
                headerImage.setImageResource(R.drawable.status_bar_bg);
            } else {
                if (headerAlpha == 1) {
                    return;
                }
                setHeaderAlpha(1);
                // Day-mode search colours are parsed from the theme's top navigation strings; at
                // night, fixed resource colours replace them.
                TopNavFont topNavFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav();
                if (AppThemeInstance.getInstance().isSolemnDisplayMode()) {
                    searchBar.setBackgroundResource(R.drawable.shape_nav_top_search_bg_solemn);
                } else {
                    Drawable searchBarDrawable = ColorUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_corner30);
                    int searchBgColor;
                    if (NightModeManager.getInstance().isNightMode()) {
                        searchBgColor = getResources().getColor(R.color.color_2a2a2c);
                    } else {
                        searchBgColor = ColorUtils.parseColor(topNavFont.getSearchBgColor());
                    }
                    DrawableHelper.setTint(searchBarDrawable, searchBgColor);
                    searchBar.setBackground(searchBarDrawable);
                }
                int topSearchBarTextColor;
                if (NightModeManager.getInstance().isNightMode()) {
                    topSearchBarTextColor = getResources().getColor(R.color.color_99);
                } else {
                    topSearchBarTextColor = ColorUtils.parseColor(topNavFont.getSearchFontColor());
                }
                searchText.setTextColor(topSearchBarTextColor);
                searchIcon.setImageResource(R.mipmap.main_icon_search);
                searchEndIcon.setColorFilter(ContextCompat.getColor(context, R.color.color_theme_red));
                // A fully transparent tint leaves the icon's own colours, undoing the white tint
                // from the transparent branch.
                followIcon.setColorFilter(0);
                titleBar.customContainer.setVisibility(View.VISIBLE);
            }
        }
        // Rebuilding the navigator makes the adapter recompute title and indicator colours for the
        // new state.
        notifyIndicatorChanged();
        setStatusMode();
    }

    private void setHeaderAlpha(float alpha) {
        headerAlpha = alpha;
        // blankj's setAlphaComponent takes a 0..1 fraction: 1 gives the opaque headerBgColor and 0
        // a fully transparent bar.
        titleBar.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(headerBgColor, alpha));
    }

    public final void notifyIndicatorChanged() {
        // Returns quietly until the indicator and its navigator exist. The cast requires a
        // CommonNavigator, and the refresh is posted to run after the current styling pass.
        if (magicIndicator == null) {
            return;
        }
        if (magicIndicator.getNavigator() == null) {
            return;
        }
        CommonNavigator commonNavigator = (CommonNavigator) magicIndicator.getNavigator();
        // refresh the navigator so titles and indicator pick up the current colors
        commonNavigator.post(() -> commonNavigator.notifyDataSetChanged());
    }

    @Override
    public CommonNavigatorAdapter createNavigatorAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channelTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With a single channel, no indicator is drawn.
                if (channelTitles.size() == 1) {
                    return null;
                }
                LinePagerIndicator linePagerIndicator = new CustomLinePageIndicator(context);
                // On the "cankaodygz" channel or in festive mode the indicator is white. Elsewhere
                // the colour depends on the Boolean tag stored on magicIndicator.
                if (channelViewPager.getCurrentItem() != cankaoIndex && !AppThemeInstance.getInstance().isFestiveDisplayMode()) {
                    if (magicIndicator != null && magicIndicator.getTag() != null) {
                        boolean needSkinMode = (boolean) magicIndicator.getTag();
                        if (needSkinMode) {
                            if (AppThemeInstance.getInstance().isSolemnDisplayMode()) {
                                indicatorColor = getResources().getColor(R.color.black);
                            } else {
                                indicatorColor = AppThemeInstance.getInstance().isRedWhiteTheme() ? AppThemeInstance.getInstance().getThemeColor() : Color.WHITE;
                            }
                        } else {
                            if (AppThemeInstance.getInstance().isSolemnDisplayMode()) {
                                indicatorColor = getResources().getColor(R.color.white);
                            } else {
                                indicatorColor = AppThemeInstance.getInstance().isRedWhiteTheme() ? AppThemeInstance.getInstance().getThemeColor() : Color.WHITE;
                            }
                        }
                    }
                } else {
                    indicatorColor = Color.WHITE;
                }

                linePagerIndicator.setColors(indicatorColor);
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MainChannelTitleView simplePagerTitleView = new MainChannelTitleView(context);
                // Same selection as the indicator: white text over the transparent header,
                // otherwise colours chosen from the magicIndicator tag, night mode and the theme.
                if (channelViewPager.getCurrentItem() != cankaoIndex && !AppThemeInstance.getInstance().isFestiveDisplayMode()) {
                    if (magicIndicator != null && magicIndicator.getTag() != null) {
                        boolean needSkinMode = (boolean) magicIndicator.getTag();
                        if (needSkinMode) {
                            if (NightModeManager.getInstance().isNightMode()) {
                                normalTitleColor = getResources().getColor(R.color.color_99);
                                selectedTitleColor = getResources().getColor(R.color.color_dd);
                            } else {
                                normalTitleColor = ColorUtils.parseColor(appTheme.getStyle().getChannelNav().getDefaultColor());
                                selectedTitleColor = Color.BLACK;
                            }
                        } else {
                            String normalColor;
                            if (AppThemeInstance.getInstance().isSolemnDisplayMode()) {
                                normalColor = "#474747";
                            } else {
                                // The unskinned normal colour depends on the tab's tool type. rft
                                // and wemedia each have their own default, and any other type uses
                                // the top navigation one.
                                if (AppTheme.ToolType.rft.name().equals(footListBean.getToolType())) {
                                    normalColor = appTheme.getStyle().getRft().getTabDefaultColor();
                                } else if (AppTheme.ToolType.wemedia.name().equals(footListBean.getToolType())) {
                                    normalColor = appTheme.getStyle().getWemedia().getTabDefaultColor();
                                } else {
                                    normalColor = appTheme.getStyle().getTopNav().getDefaultColor();
                                }
                            }
                            if (AppThemeInstance.getInstance().isSolemnDisplayMode()) {
                                normalTitleColor = getResources().getColor(R.color.white);
                                selectedTitleColor = getResources().getColor(R.color.white);
                            } else {
                                normalTitleColor = NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : ColorUtils.parseColor(normalColor);
                                selectedTitleColor = NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_dd) :
                                        (AppThemeInstance.getInstance().isRedWhiteTheme() ? AppThemeInstance.getInstance().getThemeColor() : Color.WHITE);
                            }
                        }
                    }
                } else {
                    normalTitleColor = ContextCompat.getColor(context, R.color.white_p80);
                    selectedTitleColor = ContextCompat.getColor(context, R.color.white);
                }

                simplePagerTitleView.setNormalColor(normalTitleColor);
                simplePagerTitleView.setSelectedColor(selectedTitleColor);
                simplePagerTitleView.setText(channelTitles.get(index));
                simplePagerTitleView.setNeedBold(true);
                // Title clicks jump without animation and restyle the header at once.
                simplePagerTitleView.setOnClickListener(view -> selectPage(index, view));
                return simplePagerTitleView;
            }

            private void selectPage(int index, View view) {
                channelViewPager.setCurrentItem(index, false);
                // The header is restyled here directly, as well as through pageListener.
                updateHeaderStyle(index == cankaoIndex);
            }
        };
    }

    @Override
    public void setupViewPager() {
        super.setupViewPager();
        // Swipes reach updateHeaderStyle through pageListener.
        channelViewPager.addOnPageChangeListener(pageListener);
    }

    /**
     * Created with the fragment but only registered in setupViewPager. It compares the pager's
     * current item, not the argument, with cankaoIndex.
     */
    public final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageSelected(int i) {
            super.onPageSelected(i);
            updateHeaderStyle(channelViewPager.getCurrentItem() == cankaoIndex);
        }
    };
}
