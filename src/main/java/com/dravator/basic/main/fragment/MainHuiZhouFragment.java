/*
 * Builds a home screen that shows a small set of channel tabs in a ViewPager under a
 * MagicIndicator tab strip, plus a delayed bottom banner and a draggable floating pop item.
 * initData picks a foot entry and requests the channel list from a cache, a pending callback or a
 * fresh load. handleChannelResult then filters the channels into four index-aligned lists, builds
 * the adapter and tab strip, and restores the saved tab. A sticky FloatSpacialEvent inflates the
 * float, which starts a swinging animation five seconds later; touches pause it, drag it
 * vertically or open the tapped item. The static accessors let the anonymous listeners reach the
 * host's fields.
 */
package com.dravator.basic.main.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.FloatSpacialEvent;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;

import app.news.adapter.MainPagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.WeatherIconHelper;
import app.ui.ChannelFragmentFactory;
import app.ui.RouteNavigator;

import app.stat.ModuleConfig;

import app.channel2.ChannelPageTracker;

import app.ui3.ToastManager;

import tracker.PageTracker;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
@Route(path = "/main/MainHuiZhouFragment")
public class MainHuiZhouFragment extends BaseFragment {

    /**
     * After the float is shown, released from a drag or tapped while swinging, it waits this long
     * before startFloatAnimation runs.
     */
    private static final long FLOAT_HIDE_DELAY_MS = 5000;
    /**
     * Length of one leg of the swing; with REVERSE and INFINITE repeat, a full out-and-back cycle
     * takes twice this.
     */
    private static final long FLOAT_ANIM_DURATION_MS = 500;

    /**
     * These four lists are parallel: index i in each describes the same tab. buildChannelTabs
     * clears and refills all four together, and the adapter and tab strip read them by position.
     */
    public ArrayList<String> channelTitles = new ArrayList<>();
    public List<ChannelBean> channelBeans = new ArrayList<>();
    public List<Fragment> pageFragments = new ArrayList<>();
    public List<ModuleConfig> pageInfos = new ArrayList<>();

    /**
     * Written only by the search click handler, which passes it to RouteNavigator.openFootItem.
     */
    public int selectedIndex = 0;
    /**
     * Tab index restored from preferences by applyCurrentIndex and selectPage.
     */
    public int currentPageIndex = 0;
    public int floatState = 0;

    public FootListBean footBean;
    public ChannelListResult channelResult;
    public MainPagerAdapter viewPagerAdapter;
    public CommonNavigator commonNavigator;
    public ChannelPageTracker channelPagerHelper;

    public FrameLayout rootLayout;
    public View headerLayout;
    public MagicIndicator magicIndicator;
    public CpnViewPager homeViewPager;
    public EmptyLayout emptyLayout;
    public ConstraintLayout bottomAdLayout;
    public ImageView bottomAdImage;
    public View bottomCloseView;
    public ImageView weatherIcon;
    public ImageView searchIcon;
    public View midNewsView;

    public ObjectAnimator floatAnimator;
    /**
     * True while a swing animation has been started and not yet reset by a tap on the float;
     * startFloatAnimation returns early while it is set.
     */
    public boolean floatStarted;
    /**
     * A single Runnable instance, so removeCallbacks with this same reference can cancel a pending
     * postDelayed of it.
     */
    public final Runnable floatHideTask = this::startFloatAnimation;

    /**
     * The anonymous listeners below use these static accessors to reach the host; all three
     * context getters return the same context2 field.
     */
    public static Context getFragmentContext(MainHuiZhouFragment host) {
        return host.context2;
    }

    public static Context getSafeContext(MainHuiZhouFragment host) {
        return host.context2;
    }

    public static ObjectAnimator getFloatAnimator(MainHuiZhouFragment host) {
        return host.floatAnimator;
    }

    public static boolean isFloatStarted(MainHuiZhouFragment host) {
        return host.floatStarted;
    }

    /**
     * Returns the value it stores, so callers can assign and test in one expression.
     */
    public static boolean setFloatStarted(MainHuiZhouFragment host, boolean value) {
        host.floatStarted = value;
        return value;
    }

    public static Runnable getFloatHideTask(MainHuiZhouFragment host) {
        return host.floatHideTask;
    }

    public static Context getGlideContext(MainHuiZhouFragment host) {
        return host.context2;
    }

    /**
     * Delegates to findChildAtPoint on the given host, for use from the float's gesture listener.
     */
    public static View findChildAtTouch(MainHuiZhouFragment host, ViewGroup parent, float x, float y) {
        return host.findChildAtPoint(parent, x, y);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_huizhou;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first foot entry supplies the tool type stored in every tab's ModuleConfig; with no
        // foot entries, a fresh bean with the news tool type is used instead.
        AppTheme theme = AppThemeInstance.getInstance().getAppTheme();
        if (theme.getFootList().size() > 0) {
            footBean = theme.getFootList().get(0);
        } else {
            footBean = new FootListBean();
            footBean.setToolType(AppTheme.ToolType.news.name());
        }
        // requestChannelData and its result handler use emptyLayout and homeViewPager, so
        // initWidget must have bound those views before this runs.
        requestChannelData(footBean);

        // The key includes the version name, so the guide appears once per app version; for
        // example, version 2.1 uses the key FIRST_INSTALL2.1. The flag is written even when
        // showFirstInstallGuide shows nothing during a store check.
        String installKey = "FIRST_INSTALL" + AppUtils.getVersionName(context2);
        if (!SpUtils.getBoolean(context2, installKey)) {
            showFirstInstallGuide();
            SpUtils.putBoolean(context2, installKey, true);
        }
        loadBottomAd();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        rootLayout = rootView.findViewById(R.id.root_view);
        headerLayout = rootView.findViewById(R.id.layout_home_header);
        homeViewPager = rootView.findViewById(R.id.view_pager);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        magicIndicator = rootView.findViewById(R.id.magicIndicator);
        bottomCloseView = rootView.findViewById(R.id.vHomeBottomClose);
        bottomAdImage = rootView.findViewById(R.id.ivHomeBottomAd);
        bottomAdLayout = rootView.findViewById(R.id.clHomeBottomAd);
        weatherIcon = rootView.findViewById(R.id.ic_weather);
        searchIcon = rootView.findViewById(R.id.iv_search);

        // Pushes the header below the status bar. The cast requires the header's parent to be a
        // FrameLayout, or a ClassCastException is thrown.
        FrameLayout.LayoutParams headerLp = (FrameLayout.LayoutParams) headerLayout.getLayoutParams();
        headerLp.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        headerLayout.setLayoutParams(headerLp);

        WeatherIconHelper.loadWeatherIntoImageView(weatherIcon, null);
        weatherIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        ImageResourceUtils.setImageByName(searchIcon, "icon_main_search_huizhou.png");

        // Debounced so that repeated taps in quick succession open the target only once.
        ClickUtils.applySingleDebouncing(searchIcon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only pages 0 and 1 update selectedIndex; on any other page the previous value is
                // passed on unchanged.
                if (homeViewPager.getCurrentItem() == 0) {
                    selectedIndex = 0;
                } else if (homeViewPager.getCurrentItem() == 1) {
                    selectedIndex = 1;
                }
                RouteNavigator.openFootItem(null, selectedIndex, false);
            }
        });

        ClickUtils.applySingleDebouncing(weatherIcon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before channels arrive the list is empty. After that, the click is forwarded
                // only when the first tab holds the news fragment.
                if (pageFragments.isEmpty()) {
                    return;
                }
                if (pageFragments.get(0) instanceof MainNewsHuiZhouFragment) {
                    ((MainNewsHuiZhouFragment) pageFragments.get(0)).onWeatherClick();
                }
            }
        });

        PageTracker.INSTANCE.trackPage(this.getClass().getName());
    }

    public Fragment createServiceFragment(ChannelBean channelBean) {
        return ChannelFragmentFactory.createChannelFragment(context2, channelBean);
    }

    /**
     * Clears and refills the four parallel lists from the server list, then builds the pager and
     * restores the saved tab. The site type, checked for each bean, decides which aliases are
     * kept.
     */
    public void buildChannelTabs(List<ChannelBean> channelBeanList) {
        channelBeans.clear();
        channelTitles.clear();
        pageFragments.clear();
        pageInfos.clear();

        for (ChannelBean bean : channelBeanList) {
            // Service site: only the "ywyw" and "huizhou_service" aliases become tabs, and the
            // loop stops at two. For example, [ywyw, other, huizhou_service, ywyw] yields two tabs
            // and never reaches the last bean. getAlias() must not be null here, since equals is
            // called on it.
            if (SiteConfigHelper.isHuiZhouServiceSite()) {
                if (bean.getAlias().equals("ywyw")) {
                    channelBeans.add(bean);
                    channelTitles.add(bean.getName());
                    pageInfos.add(new ModuleConfig(footBean.getToolType(), bean.getName(), bean.getId()));

                    // ARouter returns an Object, which is cast to Fragment. FOOT_INDEX 0 is passed
                    // as an argument to the news page.
                    Fragment news = (Fragment) ARouter.getInstance().build("/main/MainNewsHuiZhouFragment").withInt("FOOT_INDEX", 0).navigation();
                    pageFragments.add(news);
                } else if (bean.getAlias().equals("huizhou_service")) {
                    channelBeans.add(bean);
                    channelTitles.add(bean.getName());
                    pageFragments.add(createServiceFragment(bean));
                    pageInfos.add(new ModuleConfig(footBean.getToolType(), bean.getName(), bean.getId()));
                }
                if (2 == channelBeans.size()) {
                    break;
                }
            } else if(SiteConfigHelper.isHomeServiceSite()) {
                if (bean.getAlias().equals("xinwen")) {
                    channelBeans.add(bean);
                    channelTitles.add(bean.getName());
                    pageInfos.add(new ModuleConfig(footBean.getToolType(), bean.getName(), bean.getId()));

                    Bundle args = new Bundle();
                    args.putParcelable("channel", bean);
                    Fragment news = (Fragment) ARouter.getInstance().build("/main/MainNewsHuiZhouFragment").withInt("FOOT_INDEX", 0).with(args).navigation();
                    pageFragments.add(news);
                } else if (bean.getAlias().equals("home_fuwu2") && !AppThemeInstance.getInstance().isAndroidStoreCheck(context2)) {
                    channelBeans.add(bean);
                    channelTitles.add(bean.getName());
                    pageFragments.add(ChannelFragmentFactory.createChannelFragment(context2,bean));
                    pageInfos.add(new ModuleConfig(footBean.getToolType(), bean.getName(), bean.getId()));
                }
                if (2 == channelBeans.size()) {
                    break;
                }
            } else {
                if (bean.getAlias().equals("xinwen")) {
                    channelBeans.add(bean);
                    channelTitles.add(bean.getName());
                    pageInfos.add(new ModuleConfig(footBean.getToolType(), bean.getName(), bean.getId()));

                    Fragment news = (Fragment) ARouter.getInstance().build("/main/MainNewsHuiZhouFragment").withInt("FOOT_INDEX", 0).navigation();
                    pageFragments.add(news);
                } else {
                    channelBeans.add(bean);
                    channelTitles.add(bean.getName());
                    pageFragments.add(createServiceFragment(bean));
                    pageInfos.add(new ModuleConfig(footBean.getToolType(), bean.getName(), bean.getId()));
                }
            }
        }
        // The pager and navigator must exist before applyCurrentIndex, which calls
        // magicIndicator.onPageSelected.
        setupViewPager();
        applyCurrentIndex();
    }

    /**
     * Fetches the "db_dht" channel, holds each emission back three seconds, and handles it on the
     * main thread, bound to this fragment's lifecycle through RxLifecycleHelper.
     */
    public final void loadBottomAd() {
        ChannelUtil.fetchChannelBean("db_dht")
                .delay(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(null, this))
                .subscribe(new Observer<ChannelBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(ChannelBean channel) {
                        // The banner shows only when isshow is exactly 1 and a thumbnail URL is
                        // present; any other value hides the layout.
                        if (channel.getIsshow() != 1 || TextUtils.isEmpty(channel.getThumb())) {
                            bottomAdLayout.setVisibility(View.GONE);
                            return;
                        }
                        bottomAdLayout.setVisibility(View.VISIBLE);
                        // Tapping the banner hides it before opening the channel. The separate
                        // close view only hides it.
                        bottomAdLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomAdLayout.setVisibility(View.GONE);
                                RouteNavigator.openChannel(getSafeContext(MainHuiZhouFragment.this), channel);
                            }
                        });
                        Glide.with(getGlideContext(MainHuiZhouFragment.this)).load(channel.getThumb()).into(bottomAdImage);
                        bottomCloseView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomAdLayout.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed fetch hides the banner.
                        bottomAdLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void setupViewPager() {
        viewPagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        // Keeps pages within two positions of the current one alive, so with the usual two or
        // three tabs none are destroyed while swiping.
        homeViewPager.setOffscreenPageLimit(2);
        viewPagerAdapter.setFragments(pageFragments);
        viewPagerAdapter.setTabs(pageInfos);
        homeViewPager.setAdapter(viewPagerAdapter);
        // The listener does nothing. Page changes reach the tab strip through ViewPagerHelper.bind
        // at the end of this method.
        homeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        magicIndicator.setBackgroundResource(R.drawable.huizhou_shape_home_tab_bg);

        commonNavigator = new CommonNavigator(context2);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from channelTitles, so titles and fragments must stay the
                // same length.
                return channelTitles == null ? 0 : channelTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator is a pill that fills the 34dp tab height less 1dp on each side,
                // with a radius of half its height. At density 2 this gives 68px, a 2px offset, a
                // 64px line and a 32px radius. The value -1 is the ARGB int 0xFFFFFFFF, opaque
                // white.
                float height = UIUtil.dip2px(context, 34.0);
                float offset = UIUtil.dip2px(context, 1.0);
                float lineHeight = height - offset * 2;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(offset);
                indicator.setXOffset(offset);
                indicator.setColors(-1);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView container = new BadgePagerTitleView(context);
                int color = Color.parseColor("#333333");
                // Each title is a ClipPagerTitleView with #333333 text and the theme color as its
                // clip color, wrapped in a BadgePagerTitleView. The 17dp side padding sets the tab
                // width.
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                titleView.setText(channelTitles.get(index));
                titleView.setTextColor(color);
                titleView.setClipColor(AppThemeInstance.getInstance().getThemeColor());
                titleView.setPadding(UIUtil.dip2px(context, 17.0), 0,
                        UIUtil.dip2px(context, 17.0), 0);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectItem(index, v);
                    }
                });
                container.setInnerPagerTitleView(titleView);
                return container;
            }

            // Uses the animated setCurrentItem, so a tab click scrolls the pager; the bound
            // indicator follows.
            private void selectItem(int index, View view) {
                homeViewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator.
        ViewPagerHelper.bind(magicIndicator, homeViewPager);
    }

    public final void applyCurrentIndex() {
        // Clamps a stored index that has no page to 0; for example, a saved 1 with only one tab
        // gives 0.
        currentPageIndex = getSelectedFragmentType();
        if (currentPageIndex >= pageFragments.size()) {
            currentPageIndex = 0;
        }
        magicIndicator.onPageSelected(currentPageIndex);
        // Sets the pager's index through reflection, so no scroll animation runs and no page
        // listeners fire; the indicator is updated by hand just above.
        setViewPagerItemSilently(currentPageIndex);
    }

    public void handleChannelResult(ChannelListResult result) {
        // Error type 4 is set on every call. It is replaced by 9, and the pager hidden, when the
        // result is null or has no channels.
        emptyLayout.setErrorType(4);
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            homeViewPager.setVisibility(View.GONE);
            emptyLayout.setErrorType(9);
            return;
        }

        channelResult = result;
        buildChannelTabs(result.getList());

        // The tracker is created only once. Later results rebuild the tabs but keep the first
        // tracker until onDestroyView releases it.
        if (channelPagerHelper == null && homeViewPager != null && viewPagerAdapter != null && channelBeans != null) {
            channelPagerHelper = new ChannelPageTracker(this, homeViewPager, viewPagerAdapter, channelBeans);
        }
    }

    /**
     * Sticky, so an event posted before this fragment registers is still delivered when it
     * subscribes. Delivery happens on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleFloatNews(FloatSpacialEvent event) {
        List<PopDataBean> bean = event.getBean();
        if (bean != null) {
            showFloatView(bean);
        }
    }

    /**
     * Returns the first visible child, by child index, whose hit rect contains the point, or null
     * if none does. The point must be in the parent's coordinates and is truncated to int, so 12.7
     * becomes 12. Earlier children win over later ones that overlap them.
     */
    public final View findChildAtPoint(ViewGroup parent, float x, float y) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                Rect childRect = new Rect();
                child.getHitRect(childRect);
                if (!childRect.contains((int) x, (int) y)) {
                    continue;
                }
                return child;
            }
        }
        return null;
    }

    public final int getSelectedFragmentType() {
        // Reads the saved tab type, defaulting to 0. A saved 1 is mapped to 0 during a store
        // check, when buildChannelTabs leaves out the home_fuwu2 tab on home-service sites.
        int type = SpUtils.getInt(getContext(), "selectFragmentType", 0);
        if (type == 1 && AppThemeInstance.getInstance().isAndroidStoreCheck(context2)) {
            return 0;
        }
        return type;
    }

    public final void showFirstInstallGuide() {
        // The ToastManager is always constructed but is shown only when no store check is active.
        ToastManager toastManager = new ToastManager(context2);
        if (!AppThemeInstance.getInstance().isAndroidStoreCheck(context2)) {
            toastManager.show();
        }
    }

    /**
     * Runs from floatHideTask. It does nothing if a swing has already started or the float is not
     * visible, and midNewsView must already be set by showFloatView.
     */
    public final void startFloatAnimation() {
        if (floatStarted || midNewsView.getVisibility() != View.VISIBLE) {
            return;
        }
        // Cancels any earlier animator so that only one drives translationX.
        cancelFloatAnimator();
        // Swings the float right by half its width and back forever, with each 500ms leg eased at
        // both ends. The width is halved with integer division, so a 201px float moves 0 to 100px.
        PropertyValuesHolder pvh = PropertyValuesHolder.ofFloat("translationX", 0f, ((midNewsView.getRight() - midNewsView.getLeft()) / 2));
        floatAnimator = ObjectAnimator.ofPropertyValuesHolder(midNewsView, pvh).setDuration(FLOAT_ANIM_DURATION_MS);
        floatAnimator.setRepeatMode(ValueAnimator.REVERSE);
        floatAnimator.setRepeatCount(ValueAnimator.INFINITE);
        floatAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        floatAnimator.start();
        // Marks the swing as started, so later posts of the hide task return early until a tap
        // clears the flag.
        floatAnimator.addListener(new FloatAnimatorListener(this));
        floatStarted = true;
    }

    public void requestChannelData(FootListBean bean) {
        requestChannelData(bean, true);
    }

    /**
     * Takes one of three paths. A cached result with a non-empty id is used at once, and an empty
     * id forces a load. If the news channel id matches the params' pid and both are non-empty, a
     * callback is registered with ChannelUtil and no load is started here. Otherwise the list is
     * loaded.
     */
    public void requestChannelData(FootListBean bean, boolean isUseCache) {
        emptyLayout.setErrorType(4);
        ChannelListParams params = new ChannelListParams();
        params.setCode("shouye");
        params.setUseCache(isUseCache);
        params.setUseLocalSort(true);

        if (ChannelUtil.isChannelCached(params.getPid())) {
            ChannelListResult result = ChannelUtil.getCachedChannel(params.getPid());
            if (TextUtils.isEmpty(result.getId())) {
                loadChannels(params);
            } else {
                handleChannelResult(result);
            }
        } else if (!TextUtils.isEmpty(ChannelUtil.getNewsChannelId()) && !TextUtils.isEmpty(params.getPid()) && TextUtils.equals(ChannelUtil.getNewsChannelId(), params.getPid())) {
            ChannelUtil.setChannelListCallback(new ChannelUtil.ChannelListCallback() {
                @Override
                public void onResult(ChannelListResult result) {
                    handleChannelResult(result);
                }
            });
        } else {
            loadChannels(params);
        }
    }

    private void loadChannels(ChannelListParams params) {
        ChannelUtil.loadChannelList(context2, params, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onResult(ChannelListResult result) {
                handleChannelResult(result);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPage(SelectMainPageEvent event) {
        // Reads the raw saved value without the store-check mapping or bounds check. 0 selects tab
        // 0 and any other value selects tab 1, which ViewPager clamps when there is only one page.
        currentPageIndex = SpUtils.getInt(getContext(), "selectFragmentType", 0);
        if (currentPageIndex == 0) {
            homeViewPager.setCurrentItem(0);
        } else {
            homeViewPager.setCurrentItem(1);
        }
    }

    public void setShouldInterceptTouchEvent(boolean shouldInterceptTouchEvent) {
        // Interception is enabled only when requested and the current page is the news fragment.
        // pageFragments must hold an entry for the current item.
        boolean newsFlag = (pageFragments.get(homeViewPager.getCurrentItem()) instanceof MainNewsHuiZhouFragment) ? true : false;
        homeViewPager.setShouldInterceptTouchEvent(shouldInterceptTouchEvent && newsFlag);
    }

    /**
     * Only the first two entries are used; the rest are ignored. The second image is loaded only
     * when a second entry exists.
     */
    public void showFloatView(List<PopDataBean> popDataBeans) {
        if (popDataBeans == null || popDataBeans.isEmpty()) {
            return;
        }
        PopDataBean popDataBean = popDataBeans.get(0);
        PopDataBean popDataBean2 = null;
        if (popDataBeans.size() > 1) {
            popDataBean2 = popDataBeans.get(1);
        }
        View itemView = LayoutInflater.from(context2).inflate(R.layout.layout_news_float_advert_hz, null);
        // The float sits at the bottom end of rootLayout, 100dp above the bottom edge. That bottom
        // margin is what the drag handler later changes.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = SizeUtils.dp2px(100.0F);
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        // A previous float, looked up by id, has its animator stopped before it is removed, so a
        // new event replaces the old float.
        View rView = rootLayout.findViewById(R.id.cl_mid_news);
        if (rView != null) {
            cancelFloatAnimator();
            rootLayout.removeView(rView);
        }
        rootLayout.addView(itemView, layoutParams);
        midNewsView = itemView.findViewById(R.id.cl_mid_news);
        ImageView iv1 = itemView.findViewById(R.id.iv_news);
        // The PopDataBean is stored as the image's tag. The tap handler finds the touched child
        // and reads this tag to decide what to open.
        iv1.setTag(popDataBean);
        ImageLoader2.loadImageWithTargetAndSize(1, iv1.getContext(), iv1, popDataBean.getFloatUrl(), 3f, null, 0, R.drawable.vc_default_image_1_1);
        if (popDataBean2 != null) {
            ImageView iv2 = itemView.findViewById(R.id.iv_news2);
            iv2.setTag(popDataBean2);
            ImageLoader2.loadImageWithTargetAndSize(1, iv2.getContext(), iv2, popDataBean2.getFloatUrl(), 3f, null, 0, R.drawable.vc_default_image_1_1);
        }
        View close = itemView.findViewById(R.id.iv_news_close);
        // Closing stops the swing, cancels the pending hide task and hides the float; the view
        // stays in the layout.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelFloatAnimator();
                midNewsView.removeCallbacks(getFloatHideTask(MainHuiZhouFragment.this));
                midNewsView.setVisibility(View.GONE);
            }
        });
        setupDraggableFloat(midNewsView);
        // Resets the started flag so that the task posted next can begin the swing five seconds
        // from now.
        setFloatStarted(this, false);
        midNewsView.postDelayed(getFloatHideTask(this), FLOAT_HIDE_DELAY_MS);
    }

    /**
     * Requires the view to be attached with FrameLayout params, since dragging edits their
     * bottomMargin; otherwise it returns without adding any handlers.
     */
    public final void setupDraggableFloat(View floatView) {
        if (floatView == null || floatView.getParent() == null) {
            return;
        }
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) floatView.getLayoutParams();
        final GestureDetector gestureDetector = new GestureDetector(floatView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector go on to report onSingleTapUp.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = findChildAtTouch(MainHuiZhouFragment.this, (ViewGroup) floatView, e.getX(), e.getY());
                if (child != null) {
                    Object tag = child.getTag();
                    if (tag instanceof PopDataBean) {
                        PopDataBean item = (PopDataBean) tag;
                        // A tap while the swing runs does not open the item. It resumes the
                        // animator that ACTION_DOWN paused, clears the started flag and
                        // reschedules the hide task, which restarts the swing five seconds later.
                        // The next tap, made while the flag is clear, opens the item.
                        if (isFloatStarted(MainHuiZhouFragment.this) && getFloatAnimator(MainHuiZhouFragment.this) != null) {
                            getFloatAnimator(MainHuiZhouFragment.this).resume();
                            setFloatStarted(MainHuiZhouFragment.this, false);
                            floatView.removeCallbacks(getFloatHideTask(MainHuiZhouFragment.this));
                            floatView.postDelayed(getFloatHideTask(MainHuiZhouFragment.this), FLOAT_HIDE_DELAY_MS);
                        } else {
                            RouteNavigator.openPopData(getFragmentContext(MainHuiZhouFragment.this), item);
                        }
                    }
                    // Returns true for any hit child, even one with no PopDataBean tag; a tap
                    // outside every child returns false.
                    return true;
                }
                return false;
            }
        });

        floatView.setOnTouchListener(new View.OnTouchListener() {
            float startRawY = 0;
            int startBottomMargin = 0;
            boolean isDragging = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event goes to the gesture detector first, so taps are still detected
                // alongside the drag logic.
                gestureDetector.onTouchEvent(event);
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        startRawY = event.getRawY();
                        // Remembers the start point and margin, pauses a running swing and cancels
                        // the pending hide task for the length of the touch.
                        startBottomMargin = lp.bottomMargin;
                        isDragging = false;
                        if (getFloatAnimator(MainHuiZhouFragment.this) != null && getFloatAnimator(MainHuiZhouFragment.this).isRunning()) {
                            getFloatAnimator(MainHuiZhouFragment.this).pause();
                        }
                        floatView.removeCallbacks(getFloatHideTask(MainHuiZhouFragment.this));
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // deltaY is positive when the finger moves up, which raises the bottom
                        // margin. Movements of 10px or less are not treated as a drag.
                        float deltaY = startRawY - event.getRawY();
                        if (Math.abs(deltaY) > 10.0f) {
                            isDragging = true;
                            int newMargin = (int) (startBottomMargin + deltaY);
                            View parent = (View) floatView.getParent();
                            if (parent != null) {
                                // Keeps the float inside its parent. For example, a start margin
                                // of 300 with the finger moved up 50px gives 350; a 1000px parent
                                // and a 200px float cap the margin at 800.
                                newMargin = Math.max(0, Math.min(newMargin, parent.getHeight() - floatView.getHeight()));
                                lp.bottomMargin = newMargin;
                                floatView.setLayoutParams(lp);
                            }
                            return true;
                        }
                        return false;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Only a finished drag reposts the hide task. A plain tap leaves the
                        // scheduling to the gesture listener.
                        if (isDragging) {
                            isDragging = false;
                            floatView.removeCallbacks(getFloatHideTask(MainHuiZhouFragment.this));
                            floatView.postDelayed(getFloatHideTask(MainHuiZhouFragment.this), FLOAT_HIDE_DELAY_MS);
                            return true;
                        }
                        return false;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Releases the tracker, cancels any pending hide task and stops the animator, so nothing
        // touches the float after the view is gone.
        super.onDestroyView();
        if (channelPagerHelper != null) {
            channelPagerHelper.onDestroy(this);
            channelPagerHelper = null;
        }
        if (midNewsView != null) {
            midNewsView.removeCallbacks(floatHideTask);
        }
        cancelFloatAnimator();
        floatAnimator = null;
    }

    private void cancelFloatAnimator() {
        if (floatAnimator != null) {
            // cancel() runs first, so current listeners still receive its cancel and end callbacks
            // before all listeners are removed.
            floatAnimator.cancel();
            floatAnimator.removeAllListeners();
        }
    }

    // Sets the ViewPager's current index through reflection, without scrolling or notifying listeners.
    private void setViewPagerItemSilently(int position) {
        try {
            // mCurItem is a private field of ViewPager. If it cannot be found or written, the
            // exception is printed and the pager keeps its index.
            Field field = ViewPager.class.getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.setInt(homeViewPager, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCurrentPosition(int position) {
        // Negative positions are ignored. With no pages yet, the index is written silently, and a
        // later applyCurrentIndex call will overwrite it.
        if (position < 0) {
            return;
        }
        if (pageFragments.size() == 0) {
            setViewPagerItemSilently(position);
        } else if (homeViewPager != null) {
            // With pages present the pager jumps without smooth scrolling, and its page listeners
            // are notified.
            homeViewPager.setCurrentItem(position, false);
        }
    }
}
