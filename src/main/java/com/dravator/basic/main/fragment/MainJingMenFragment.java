/*
 * A home-page fragment built on MainFragment that shows its channel tabs as pill-shaped titles
 * inside the title bar, over a pager that extends under that bar, and shows the current weather as
 * a rendered bitmap. setupViewPager loads the channel list and marks a collapsing first channel by
 * prefixing its alias. setupChannels strips some channels during store review and jumps to the
 * page stored under "selectFragmentType". onChannelPageSelected recolors the status bar, right
 * icon, tab background and tab titles for a dark or light header, and it redraws the weather from
 * the cached data or requests it again. The weather request's Disposable is disposed when a newer
 * request subscribes and in onDestroyView. A SelectMainPageEvent re-reads the stored type and
 * switches pages.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.main.HFWeatherParam;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.WeatherHFData;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.ViewBitmapUtils;
import com.dravator.basic.main.NavImageLoader;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.MainChannelTitleView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.api.MainApi;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.StatusBarHelper;

import tracker.PageTracker;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;
@Route(path = "/main/MainJingMenFragment")
public class MainJingMenFragment extends MainFragment {
    /**
     * weatherIcon is taken from titleBar on the first page selection, and nowWeather holds the
     * conditions from the last successful request.
     */
    public ImageView weatherIcon;
    public WeatherHFData.NowBean nowWeather;
    public int selectFragmentType = 0;
    private Disposable weatherDisposable;
    /**
     * The stored type defaults to 0, and a stored 1 is downgraded to 0 during the store check. For
     * example, a stored 1 during the check returns 0 and opens the first page, while stored values
     * other than 1 pass through unchanged.
     */
    private int loadSelectFragmentType() {
        selectFragmentType = SpUtils.getInt(getContext(), "selectFragmentType", 0);

        if (selectFragmentType == 1) {
            if ((AppThemeInstance.getInstance().isAndroidStoreCheck(context))) {
                selectFragmentType = 0;
            }
        }
        return selectFragmentType;
    }

    @Override
    public void setupChannels(List<ChannelBean> channels) {
        // During the store check, channels with alias "home_fuwu" or "home_ai" are collected and
        // then removed after the loop, so the list is not changed while it is being iterated.
        if ((AppThemeInstance.getInstance().isAndroidStoreCheck(requireContext())) && channels != null) {
            List<ChannelBean> toRemove = new ArrayList<>();
            for (ChannelBean bean : channels) {
                if (bean.getAlias().equals("home_fuwu") || bean.getAlias().equals("home_ai")) {
                    toRemove.add(bean);
                }
            }
            channels.removeAll(toRemove);
        }
        super.setupChannels(channels);
        // The stored type is used directly as the page position, so a type of 1 selects the second
        // channel.
        int currentFragmentType = loadSelectFragmentType();
        setCurrentPosition(currentFragmentType);
        getNavigatorAdapter().notifyDataSetChanged();
        // For non-zero types, the navigator is also told about the selection so the tab highlight
        // moves with the pager.
        if (currentFragmentType != 0 && magicIndicator.getNavigator() != null) {
            magicIndicator.getNavigator().onPageSelected(currentFragmentType);
        }
    }

    @Override
    public void onPresenterStarted() {
        super.onPresenterStarted();
        PageTracker.INSTANCE.trackPage(getClass().getName());
        // The first-launch key includes the app version, so the flag is written once per installed
        // version.
        boolean isFirstLaunch = SpUtils.getBoolean(context, "FIRST_INSTALL" + AppUtils.getAppVersion(context));
        if (!isFirstLaunch) {
            SpUtils.putBoolean(context, "FIRST_INSTALL" + AppUtils.getAppVersion(context), true);
        }

    }

    /**
     * Without a channel stat code, no request is made and the icon's visibility is left as it is.
     */
    public final void loadWeatherIcon(ImageView weatherIcon) {
        String areaGpsCode = AppFeatureConfig.getChannelStatCode();
        if (TextUtils.isEmpty(areaGpsCode)) return;
        RetrofitManager.getInstance().create(MainApi.class)
                .getNowWeather(new HFWeatherParam(areaGpsCode).getMapNotNull())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeatherHFData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A new subscription disposes the previous one, so only the latest request
                        // can update the icon.
                        if (weatherDisposable != null) {
                            weatherDisposable.dispose();
                        }
                        weatherDisposable = d;
                    }

                    @Override
                    public void onNext(WeatherHFData weatherData) {
                        if (weatherData != null) {
                            weatherIcon.setVisibility(View.VISIBLE);
                            nowWeather = weatherData.getNow();
                            if (nowWeather != null) {
                                // The icon becomes visible as soon as any data arrives, even when
                                // getNow returns null.
                                Bitmap mBitmapIcon = getWeatherBitmap(weatherIcon, nowWeather);

                                // The height is fixed at 36dp and the width keeps the bitmap's
                                // aspect ratio, multiplied before dividing to limit integer loss.
                                // For example, a 120x60 bitmap at density 3 gives a height of 108
                                // and a width of 120*108/60 = 216.
                                int height = SizeUtils.dp2px(36.0F);
                                int width = mBitmapIcon.getWidth() * height / mBitmapIcon.getHeight();
                                ViewGroup.LayoutParams layoutParams = weatherIcon.getLayoutParams();
                                layoutParams.width = width;
                                layoutParams.height = height;
                                weatherIcon.setLayoutParams(layoutParams);
                                weatherIcon.setImageBitmap(mBitmapIcon);
                                // This sets the accessibility description from the condition text
                                // and temperature.
                                weatherIcon.setContentDescription("天气 " + nowWeather.getText() + " 温度 " + nowWeather.getTemp() + "摄氏度");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hiding the icon on error makes the next page selection request the
                        // weather again, because the cached redraw requires the icon to be
                        // visible.
                        weatherIcon.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    public void setupFootTab(int position) {
        // When footListBean is null, nothing is masked and there is nothing to restore after the
        // superclass runs.
        int showChannel = 0;
        if (footListBean != null) {
            showChannel = footListBean.getChannelShow();
            // 父类处理期间暂时屏蔽频道显示配置，之后恢复
            footListBean.setChannelShow(-1);
        }
        super.setupFootTab(position);
        if (footListBean != null) {
            footListBean.setChannelShow(showChannel);
        }

    }

    /**
     * This inflates the weather layout through the icon's activity, fills in the temperature and
     * the icon image, and renders the layout to a bitmap.
     */
    public Bitmap getWeatherBitmap(View weatherIcon, WeatherHFData.NowBean weatherBean) {
        View layout = AppUtils.getActivity(weatherIcon).getLayoutInflater().inflate(com.dravator.basic.core.R.layout.layout_title_bar_whether, null);
        TextView tvTemperature = layout.findViewById(com.dravator.basic.core.R.id.tv_temperature);
        ImageView ivWeatherIcon = layout.findViewById(com.dravator.basic.core.R.id.iv_weather);
        tvTemperature.setText(weatherIcon.getContext().getString(com.dravator.basic.core.R.string.temp_format, weatherBean.getTemp()));
        // The temperature is white under a dark header and 60% black otherwise. A dark header
        // means page 1, or page 0 with a custom header background. The check reads the pager's
        // current item, not a position passed in.
        if (!(channelViewPager.getCurrentItem() == 1 || (AppThemeInstance.getInstance().hasCustomHeaderBg() && channelViewPager.getCurrentItem() == 0))) {
            tvTemperature.setTextColor(ContextCompat.getColor(context, R.color.black_60));
        } else {
            tvTemperature.setTextColor(Color.WHITE);
        }
        // The icon image is looked up by a name derived from the condition text, with ".png"
        // appended.
        ImageResourceUtils.setImageByName(ivWeatherIcon, AppFeatureConfig.getWeatherIconName(weatherBean.getText()) + ".png");
        return ViewBitmapUtils.toBitmap(layout);
    }

    @Override
    public void onChannelPageSelected(int position) {
        super.onChannelPageSelected(position);
        boolean isImmersive = AppThemeInstance.getInstance().hasCustomHeaderBg();
        if (weatherIcon == null) {
            weatherIcon = titleBar.weatherIcon;
        }
        // The header is dark on page 1, and on page 0 only when the theme has a custom header
        // background. For example, page 0 without a custom background gets dark status-bar icons,
        // a 60% black right icon and the gray tab background.
        if (position == 1 || (isImmersive && position == 0)) {
            StatusBarHelper.clearStatusBarDarkMode(activity);
            titleBar.rightIcon1.setColorFilter(Color.WHITE);
            magicIndicator.setBackgroundResource(R.drawable.beihai_shape_home_tab_bg);
        } else {
            StatusBarHelper.setStatusBarDarkMode(activity);
            titleBar.rightIcon1.setColorFilter(ContextCompat.getColor(context, R.color.black_60));
            magicIndicator.setBackgroundResource(R.drawable.pzh_shape_home_tab_gray_bg);
        }
        if (weatherIcon != null) {
            // A redraw from the cache keeps the layout size from the first load. A hidden icon or
            // missing data triggers a new request instead.
            if (nowWeather != null && weatherIcon.getVisibility() == View.VISIBLE) {
                Bitmap mBitmapIcon = getWeatherBitmap(titleBar.weatherIcon, nowWeather);
                weatherIcon.setImageBitmap(mBitmapIcon);
            } else {
                loadWeatherIcon(weatherIcon);
            }
        }

        // With a custom header, only page 0 gets the status-bar background. Resource 0 clears the
        // background on the other pages.
        if (isImmersive) {
            int bg;
            if (position == 0) {
                bg = R.drawable.status_bar_bg;
            } else {
                bg = 0;
            }
            titleBar.customContainer.setBackgroundResource(bg);
        }
        // The tab titles are rebuilt so their normal color follows the new header shade.
        navigatorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // The weather subscription is disposed before the view goes away, so a late response
        // cannot touch a destroyed icon.
        if (weatherDisposable != null) {
            weatherDisposable.dispose();
            weatherDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
    }

    @Override
    public void setupTitleBar() {
        List<NavListBean> navList = footListBean.getTopNav().getNavList();
        footListBean.getTopNav().setNavList(navList);
        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);
        titleBar.customContainer.setVisibility(View.VISIBLE);
        titleBar.indicatorLayout.setVisibility(View.VISIBLE);
        titleBar.middleIcon.setVisibility(View.GONE);
        titleBar.navTopIcon1.setColorFilter(Color.TRANSPARENT);
        // magicIndicator is replaced by the title bar's middle indicator, so the channel tabs
        // render inside the title bar.
        magicIndicator = titleBar.getMagicIndicatorNavTopMiddle();
        magicIndicator.setVisibility(View.VISIBLE);
        // The initial colors match what onChannelPageSelected applies to page 0. The nav
        // background image is loaded only for a custom header.
        if (AppThemeInstance.getInstance().hasCustomHeaderBg()) {
            StatusBarHelper.clearStatusBarDarkMode(activity);
            titleBar.rightIcon1.setColorFilter(Color.WHITE);
            magicIndicator.setBackgroundResource(R.drawable.beihai_shape_home_tab_bg);
            NavImageLoader.applyNavBackground(titleBar.customContainer, appTheme, footIndex);
        } else {
            StatusBarHelper.setStatusBarDarkMode(activity);
            titleBar.rightIcon1.setColorFilter(ContextCompat.getColor(context, R.color.black_60));
            magicIndicator.setBackgroundResource(R.drawable.pzh_shape_home_tab_gray_bg);
        }
    }


    /**
     * The type from loadSelectFragmentType picks the page: 0 goes to page 0, and every other value goes to page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPage(SelectMainPageEvent event) {
        selectFragmentType = loadSelectFragmentType();
        if (selectFragmentType == 0) {
            channelViewPager.setCurrentItem(0);
        } else {
            channelViewPager.setCurrentItem(1);
        }

    }

    /**
     * The cast requires channelViewPager to be a CpnViewPager, and channelFragments must line up
     * with the pager's pages.
     */
    public void setShouldInterceptTouchEvent(boolean intercept) {
        // 仅当当前选项卡为折叠频道时才允许拦截
        boolean mayContainNested = channelFragments.get(channelViewPager.getCurrentItem()) instanceof MainCollapseFragment;
        ((CpnViewPager) channelViewPager).setShouldInterceptTouchEvent(intercept && mayContainNested);
    }

    @Override
    public CommonNavigatorAdapter createNavigatorAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With no titles, the navigator shows no tabs.
                return channelTitles == null ? 0 : channelTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The pill is 34dp tall minus a 1dp inset on each side, with a radius of half its
                // height. At density 2 this gives 68 - 2*2 = 64px and a radius of 32px.
                int max = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 34.0);

                float lineHeight = max / 1f - net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 1.0) * 2; // 固定高度
                indicator.setLineHeight(lineHeight);
                float radius = lineHeight / 2f;

                indicator.setRoundRadius(radius);
                indicator.setYOffset(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 1.0));
                indicator.setXOffset(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 1.0));
                indicator.setColors(Color.WHITE);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

                // Unselected titles are white under a dark header and black otherwise, using the
                // same page rule as getWeatherBitmap. Selected titles use the theme color.
                int defaultColor = ContextCompat.getColor(context, channelViewPager.getCurrentItem() == 1 || (AppThemeInstance.getInstance().hasCustomHeaderBg() && channelViewPager.getCurrentItem() == 0) ? R.color.white : R.color.black
                );
                MainChannelTitleView channelTitleView = new MainChannelTitleView(context);
                channelTitleView.setText(channelTitles.get(index));
                channelTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                channelTitleView.setNormalColor(defaultColor);
                int textColor = AppThemeInstance.getInstance().getThemeColor();
                channelTitleView.setNeedBold(true);
                channelTitleView.setSelectedColor(textColor);
                channelTitleView.setPadding(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 17.0), 0, net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 17.0), 0);
                // Tapping a tab moves the pager straight to that index.
                channelTitleView.setOnClickListener((view) -> onTabClick(index, view));

                badgePagerTitleView.setInnerPagerTitleView(channelTitleView);
                return badgePagerTitleView;
            }
        };
    }

    private void onTabClick(int index, View view) {
        channelViewPager.setCurrentItem(index);
    }

    @Override
    public void setupViewPager() {
        super.setupViewPager();
        ViewGroup.LayoutParams lp = channelViewPager.getLayoutParams();
        // 去掉位于标题栏下方的布局规则
        if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).removeRule(RelativeLayout.BELOW);
            // The changed params must be set again for the removed rule to take effect. Params
            // that are not RelativeLayout params are left alone.
            channelViewPager.setLayoutParams(lp);
        }
        ChannelListParams channelListParams = new ChannelListParams();
        // Special sites request the "pzhsy" channel code and all other sites request "sy", with
        // cached results allowed.
        String code = SiteConfigHelper.isSpecialSite() ? "pzhsy" : "sy";
        channelListParams.setCode(code);
        channelListParams.setUseCache(true);
        ChannelUtil.loadChannelList(context, channelListParams, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onResult(ChannelListResult result) {
                // Only the first channel is checked. If its channelType is 1, its alias gets a
                // "collapse_" prefix, so "news" becomes "collapse_news". The result is passed on
                // even when it is null or empty.
                if (result != null && result.getList() != null && !result.getList().isEmpty()) {
                    ChannelBean channelBean = result.getList().get(0);
                    boolean collapse = channelBean.getChannelType() == 1;
                    if (collapse) {
                        String alias = channelBean.getAlias();
                        channelBean.setAlias("collapse_" + alias);
                    }
                }
                handleChannelResult(result);
            }
        });
    }

}
