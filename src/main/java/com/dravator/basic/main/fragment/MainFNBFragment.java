/*
 * Channel-list fragment, registered with ARouter, that restyles the inherited title bar as white
 * icons over the theme colour and adds a per-user bound-street channel to the channel tabs.
 * setupTitleBar trims the theme's top-nav tools, puts a weather entry first and adds flash and
 * scan buttons; the opaque and transparent state methods then retint those views, so they can only
 * run after setupTitleBar. The bound-street channel comes from a record kept by LocalDataManager:
 * refreshBoundStreet fetches and saves it, setupChannels reads it and splices it into the list,
 * and updateChannels rebuilds the tabs. Login changes, channel results and BindStreetEvent posts
 * can each start that path.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.SessionManager;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.BindStreetEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.config.TopNavBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;

import app.api.ApiService;
import app.api.NewsApi;
import app.session.UserManager;
import app.ui.ScanResultHandler;
import app.ui.StatusBarHelper;
import app.ui2.NewsFlashDialog;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainFNBFragment")
public class MainFNBFragment extends MainWhiteFragment {

    /**
     * Set to titleBar.searchLayout in setupTitleBar; the scan button is appended inside it.
     */
    public LinearLayout searchContainer;

    public ImageView scanButton;

    public ImageView flashButton;

    /**
     * Theme colour read in setupTitleBar; setTitleBarAlpha paints it onto the title bar at alpha 0
     * or 1.
     */
    public int themeColor;

    /**
     * Holds at most five items from the latest successful flash fetch and is handed to the dialog
     * as its contentList argument.
     */
    public ArrayList<NewsItemBean> flashNewsList = new ArrayList<>();
    /**
     * Created on the first show and reused after that.
     */
    public NewsFlashDialog newsDialog;

    public ImageView searchIcon;
    public TextView searchText;

    /**
     * The title bar's add-channel icon, tinted white in both states.
     */
    public ImageView titleIcon;


    /**
     * These static accessors let the anonymous observers below reach the fragment's context, flash
     * list and channel rebuild through an explicit instance.
     */
    public static Context getHostContext(MainFNBFragment fragment) {
        return fragment.context;
    }
    public static ArrayList getFlashNewsList(MainFNBFragment fragment) {
        return fragment.flashNewsList;
    }
    /**
     * Click action for the flash button on U1 variants only; opens the smart robot route through
     * ARouter.
     */
    private static void openSmartRobot(View view) {
        ARouter.getInstance().build("/main/SmartRobotActivity").navigation();
    }

    /**
     * Loads the flash feed for the kuaixun channel; the dialog opens when that request ends.
     */
    private void onFlashNewsClick(View view) {
        requestFlashNewsListResultJson(String.format("https://news.example/json/channel/%s/list.json", "kuaixun"));
    }

    private void onScanClick(View view) {
        ScanResultHandler.Companion.startScan(this);
    }

    public static void refreshChannels(MainFNBFragment fragment, List list) {
        fragment.updateChannels(list);
    }

    /**
     * Removes every entry whose long code contains the bound-street marker, then appends
     * channelBean, so [A, oldStreet, B] becomes [A, B, newStreet] and at most one new bound-street
     * entry is added. A null channelBean leaves the list untouched.
     */
    private void replaceBoundStreetChannel(ChannelBean channelBean, List<ChannelBean> channelBeanList) {
        if (channelBeanList == null) {
            channelBeanList = new ArrayList<>();
        }
        if (channelBean != null) {
            Iterator<ChannelBean> it0 = channelBeanList.listIterator();
            while (it0.hasNext()) {
                ChannelBean ele = it0.next();
                if (ele.getLongCode().contains("CHANNEL_CODE_USER_BOUND_STREET")) {
                    it0.remove();
                }
            }
            channelBeanList.add(channelBean);
        }
    }

    /**
     * Keeps the bound-street channel in step with login state. It first stores the alias of the
     * page now shown in selectedAlias, before the list changes. Logged out, it removes the first
     * bound-street channel found and rebuilds the tabs, or does nothing if there is none. Logged
     * in, it fetches the binding from the server; a non-null result is saved and the tabs rebuilt,
     * which makes setupChannels insert the channel from the saved record.
     */
    private void refreshBoundStreet() {
        if (channelListResult != null) {
            selectedAlias = channelListResult.getList().get(channelViewPager.getCurrentItem()).getAlias();
        }
        if (!UserManager.getInstance().isLoggedIn()) {
            ChannelListResult channelListResult0 = channelListResult;
            if (channelListResult0 != null) {
                List<ChannelBean> channelBeanList0 = channelListResult0.getList();
                if (channelBeanList0 != null) {
                    Iterator<ChannelBean> it0 = channelBeanList0.listIterator();
                    while (it0.hasNext()) {
                        ChannelBean ele = it0.next();
                        if (ele.getLongCode().contains("CHANNEL_CODE_USER_BOUND_STREET")) {
                            it0.remove();
                            updateChannels(channelBeanList0);
                            return;
                        }
                    }
                }
            }
        } else {
            // Runs on the io scheduler, delivers on the main thread and is tied to the view
            // lifecycle; errors are dropped, leaving the channel list as it was.
            RetrofitManager.getInstance().create(ApiService.class).getUserBindInfo(new BaseParam().getMapNotNull()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleHelper.bindViewLifecycle(this)).subscribe(new Observer<BindRankModularData>(){
                @Override
                public void onComplete() {
                }
                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void onNext(BindRankModularData ele) {
                    if (ele != null) {
                        // Saved before the rebuild because setupChannels reads the bound street
                        // back from LocalDataManager, not from this result.
                        new LocalDataManager(MainFNBFragment.getHostContext(MainFNBFragment.this)).saveBoundStreet(ele);
                        if (channelListResult != null) {
                            MainFNBFragment.refreshChannels(MainFNBFragment.this, channelListResult.getList());
                        }
                    }
                }
                @Override
                public void onError(Throwable throwable) {
                }
            });
        }
    }




    /**
     * Show listener for the flash dialog: once the dialog exists, its window is passed to both
     * SessionManager gray helpers.
     */
    public final void onNewsDialogShow(DialogInterface dialog) {
        if (newsDialog.getDialog() != null) {
            SessionManager.getInstance().applyGrayIfEnabled(newsDialog.getDialog().getWindow());
            SessionManager.getInstance().applyGrayIfForced(newsDialog.getDialog().getWindow());
        }
    }

    /**
     * Reuses one dialog, resets its arguments to the current flashNewsList and shows it unless it
     * is already showing or the host activity is finishing. The context is cast to
     * AppCompatActivity, so the host has to be one.
     */
    public final void showNewsDialog() throws Exception {
        if (newsDialog == null) {
            newsDialog = new NewsFlashDialog();
        }

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("contentList", flashNewsList);
        newsDialog.setArguments(bundle);

        if (!newsDialog.isShowing() && !((AppCompatActivity) context).isFinishing()) {
            newsDialog.show(((AppCompatActivity) context).getSupportFragmentManager());
        }
        newsDialog.setOnShowListener(this::onNewsDialogShow);
    }

    /**
     * Clears the bar to fully transparent without changing titleAlpha or retinting any icon.
     */
    public final void resetTitleBackground() {
        this.titleBar.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Ignores scrollState and always clears the dark status bar mode.
     */
    @Override
    public void setStatusMode(boolean scrollState) {
        StatusBarHelper.clearStatusBarDarkMode(activity);
    }

    /**
     * When logged in with a saved bound street that has a non-empty name, a fixed channel is built
     * from it and replaces any earlier bound-street entry before the base class sets up the list.
     * The marker long code set here is what replaceBoundStreetChannel and refreshBoundStreet
     * search for.
     */
    @Override
    public void setupChannels(List<ChannelBean> channelBeanList) {
        if (UserManager.getInstance().isLoggedIn()) {
            BindRankModularData bindRankModularData0 = new LocalDataManager(context).getBoundStreet();
            if (bindRankModularData0 != null && !TextUtils.isEmpty(bindRankModularData0.getRankModilarName())) {
                ChannelBean channelBean = new ChannelBean();
                channelBean.setId(bindRankModularData0.getRankModilarId());
                channelBean.setName(bindRankModularData0.getRankModilarName());
                channelBean.setLongCode("CHANNEL_CODE_USER_BOUND_STREET");
                channelBean.setAlias(bindRankModularData0.getAlias());
                channelBean.setSourceType("");
                channelBean.setIsFixed(1);
                replaceBoundStreetChannel(channelBean, channelBeanList);
            }
        }
        super.setupChannels(channelBeanList);
    }

    /**
     * After the base handles the result, a logged-in user with no saved bound street, or one whose
     * state is 3, triggers a server refresh.
     */
    @Override
    public void handleChannelResult(ChannelListResult channelListResult) {
        super.handleChannelResult(channelListResult);
        if (UserManager.getInstance().isLoggedIn()) {
            BindRankModularData bindRankModularData0 = new LocalDataManager(context).getBoundStreet();
            if (bindRankModularData0 == null || bindRankModularData0.getState() == 3) {
                refreshBoundStreet();
            }
        }
    }

    /**
     * Shared rebuild path for refreshBoundStreet, its fetch callback and the bind-street event:
     * channel setup with the bound-street splice, then a tab refresh.
     */
    private void updateChannels(List<ChannelBean> channelBeanList) {
        setupChannels(channelBeanList);
        refreshChannelTabs();
    }

    /**
     * Opaque styling when scrolled and neither the dark-status nor the no-white flag is set,
     * otherwise transparent styling. Each branch returns early on one titleAlpha value: the opaque
     * branch at 0, the transparent branch at 1.
     */
    @Override
    public void updateStatusBar(boolean scrollState) {
        if (scrollState && !this.isDarkStatus && !this.isNoWhiteState) {
            if (this.titleAlpha == 0) {
                return;
            }
            this.setOpaqueState();
        } else {
            if (this.titleAlpha == 1) {
                return;
            }
            this.setTransparentState();
        }
    }

    /**
     * Overridden with an empty body, so tab alpha updates do nothing here.
     */
    @Override
    public void updateTabAlpha(float scale) {
    }

    @Override
    public void setTransparentState() {
        super.setTransparentState();
        titleIcon.setColorFilter(Color.WHITE);
    }

    /**
     * Retints the added views white and switches the search box to its white resources;
     * flashButton, scanButton, titleIcon, searchContainer, searchIcon and searchText must all be
     * assigned by setupTitleBar first. The weather icon is null-checked because the title bar may
     * not have created it.
     */
    @Override
    public void setOpaqueState() {
        super.setOpaqueState();
        scanButton.setColorFilter(Color.WHITE);
        flashButton.setColorFilter(Color.WHITE);
        titleIcon.setColorFilter(Color.WHITE);
        if (titleBar.weatherIcon != null) {
            titleBar.weatherIcon.setColorFilter(Color.WHITE);
        }
        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.white_p40));
        searchIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
    }

    /**
     * Math.floor leaves only whole values, so any percent from 0 up to below 1 gives 0 and 1 stays
     * 1: 0.7 becomes 0 and the bar stays clear, while 1 paints the full theme colour. The floored
     * value is what updateStatusBar compares.
     */
    @Override
    public void setTitleBarAlpha(float percent) {
        percent = (float) Math.floor(percent);
        titleAlpha = percent;
        titleBar.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, percent));
    }


    @Override
    public void setupTitleBar() {
        isWhiteForced = true;
        themeColor = AppThemeInstance.getInstance().getThemeColor();

        // Assumes appTheme has a foot entry at footIndex with a top nav; only the nav list itself
        // may be null, which is handled below.
        FootListBean footListBean = appTheme.getFootList().get(footIndex);
        TopNavBean navListBean = footListBean.getTopNav();
        List<NavListBean> navListBeanList = navListBean.getNavList();
        // Keep only the search tool, plus the logo on L2 variants
        if (navListBeanList != null) {
            Iterator<NavListBean> it0 = navListBeanList.iterator();
            while (it0.hasNext()) {
                NavListBean ele = it0.next();
                // Null entries are skipped and so stay in the list.
                if (ele == null) {
                    continue;
                }
                if (!Objects.equals(ele.getToolType(), AppTheme.ToolType.search.name())
                        && !(SiteConfigHelper.isVariantL2()
                        && Objects.equals(ele.getToolType(), AppTheme.ToolType.logo.name()))) {
                    it0.remove();
                }
            }
        }
        NavListBean bean = new NavListBean(AppTheme.ToolType.weather.name());
        bean.setIcon("ignore");
        // A new list made here is attached to navListBean, so the weather entry appears even when
        // the theme has no list.
        if (navListBeanList == null) {
            navListBeanList = new ArrayList<>();
            navListBean.setNavList(navListBeanList);
        }
        // Index 0 puts weather ahead of the surviving search and logo tools when bindNav builds
        // the nav.
        navListBeanList.add(0, bean);
        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);
        // Left padding of 11 dp; right padding is set to zero.
        titleBar.navContainer.setPadding(DensityUtils.dpToPx(context, 11), titleBar.navContainer.getPaddingTop(), 0, titleBar.navContainer.getPaddingBottom());


        // On U1 variants this button opens the smart robot with its own icon; on others it loads
        // the flash feed and shows the dialog.
        flashButton = new ImageView(context);
        if (SiteConfigHelper.isVariantU1()) {
            flashButton.setOnClickListener(MainFNBFragment::openSmartRobot);
            ImageResourceUtils.setThemedImage(flashButton, "icon_home_fxn.png");
        } else {
            flashButton.setOnClickListener(this::onFlashNewsClick);
            ImageResourceUtils.setThemedImage(flashButton, "icon_home_flash.png");
        }
        // Fixed 36 dp height, vertically centred, with a 6 dp left margin inside rightLayout5,
        // which is then shown with its padding cleared while rightIcon2 is hidden.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(36.0F));
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layoutParams1.setMargins(SizeUtils.dp2px(6.0F), 0, 0, 0);
        titleBar.rightLayout5.addView(flashButton, layoutParams1);
        titleBar.rightLayout5.setPadding(0, 0, 0, 0);
        titleBar.rightLayout5.setVisibility(View.VISIBLE);
        titleBar.rightIcon2.setVisibility(View.GONE);

        searchContainer = titleBar.searchLayout;
        // The scan button sits at the end of the search box, padded 12 dp sideways and 8 dp
        // vertically.
        scanButton = new ImageView(context);
        scanButton.setOnClickListener(this::onScanClick);
        ImageResourceUtils.setImageByName(scanButton, "icon_home_scan.png");
        LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        scanButton.setPadding(SizeUtils.dp2px(12.0F), SizeUtils.dp2px(8.0F), SizeUtils.dp2px(12.0F), SizeUtils.dp2px(8.0F));
        searchContainer.addView(scanButton, layoutParams0);

        searchIcon = titleBar.searchIcon;
        searchText = titleBar.searchText;

        titleIcon = titleBar.addChannelIcon;

        // Called last because setOpaqueState dereferences every view assigned above.
        setOpaqueState();
    }

    /**
     * Restores selectedPosition. When that is a valid index and the fragment there is a
     * BaseNewsListFragment, its list scrolls to top and the title bar background is cleared 10 ms
     * later; a negative or out-of-range position only sets the current position.
     */
    public void resetChannelPosition() {
        setCurrentPosition(selectedPosition);
        if (channelFragments != null && !channelFragments.isEmpty() && selectedPosition >= 0 &&
                selectedPosition < channelFragments.size()) {
            Fragment fragment0 = channelFragments.get(selectedPosition);
            if (fragment0 instanceof BaseNewsListFragment) {
                ((BaseNewsListFragment) fragment0).scrollToTop();
                if (titleBar != null) {
                    titleBar.postDelayed(
                            () -> {
                                resetTitleBackground();
                            }, 10);
                }
            }
        }
    }

    /**
     * Re-runs the bound-street logic after the base handles the login change, adding the channel
     * for a logged-in user or removing it otherwise.
     */
    @Override
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        super.onLoginChangedEvent(event);
        refreshBoundStreet();
    }
    /**
     * Fetches the feed at url, parses it on the io scheduler and delivers on the main thread,
     * bound to the view lifecycle. doOnTerminate opens the dialog after success and error alike,
     * so a failed fetch shows whatever flashNewsList still holds.
     */
    public void requestFlashNewsListResultJson(String url) {
        RetrofitManager.getInstance().create(NewsApi.class).fetchBaseUrlFeed(url)
                .subscribeOn(Schedulers.io())
                .map(NewsResponseParser::parseContentBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindViewLifecycle(this))
                .doOnTerminate(() -> showNewsDialog())
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        // The list is cleared and then capped at five: 8 items keep the first 5, 3
                        // keep all 3, and a null or empty result leaves it empty.
                        List<NewsItemBean> temp = newsContentResult.getList();
                        getFlashNewsList(MainFNBFragment.this).clear();
                        if (temp != null && !temp.isEmpty()) {
                            if (temp.size() > 5) {
                                getFlashNewsList(MainFNBFragment.this).addAll(temp.subList(0, 5));
                            } else {
                                getFlashNewsList(MainFNBFragment.this).addAll(temp);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Delivered on the main thread by EventBus. A null event, or no channel result yet, is
     * ignored; otherwise the tabs are rebuilt so setupChannels picks up the bound street stored in
     * LocalDataManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateBindStreetEvent(BindStreetEvent event) {
        if (event == null) {
            return;
        }
        if (channelListResult != null) {
            updateChannels(channelListResult.getList());
        }
    }
}
