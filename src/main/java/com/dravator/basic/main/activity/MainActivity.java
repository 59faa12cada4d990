package com.dravator.basic.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.FollowListChangeEvent;
import com.dravator.basic.dao.model.events.MainActivityBlackModeSetEvent;
import com.dravator.basic.dao.model.events.PopEvent;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.others.NotifyMessage;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.main.MainActivityPresenter;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.SiteThemeHelper;
import com.dravator.basic.dao.wrapper.main.MainActivityWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.ActivityMainBinding;
import com.dravator.basic.main.utils.UpdateAppUtil;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import app.adapter2.FootNavAdapter;
import app.adapter2.MainFootPagerAdapter;
import app.jsbridge.DeepLinkRouter;
import app.session.UserManager;
import app.ui.RouteNavigator;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;
import com.vector.update_app.UpdateCallback;

/**
 * The main screen: one page per bottom tab of the site's navigation config (AppTheme foot list),
 * the tab bar below them, and the extras the splash screen passes on (a push, a notification, a
 * scheme link) opened over it.
 */
@Route(path = "/main/main")
public class MainActivity extends BaseActivity<MainActivityPresenter> implements MainActivityWrapper.View,
        FootNavAdapter.OnTabSelectListener {

    /**
     * Set by the splash screen on the very first launch (privacy terms not yet accepted); channels
     * are then not preloaded before the main screen.
     */
    public static boolean isFirstEnterApp = false;
    /**
     * The update check runs at most once per process; screens that leave before it ends clear it.
     */
    public static boolean isVersionChecked = false;

    public ActivityMainBinding binding;
    public MainFootPagerAdapter pagerAdapter;
    public FootNavAdapter navAdapter;
    public MainActivityPresenter mainPresenter;
    public long lastBackPressTime = 0;

    @Override
    public boolean useTransparentStatusBar() {
        return true;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void setPresenter(MainActivityWrapper.Presenter presenter) {
        mainPresenter = (MainActivityPresenter) presenter;
    }

    @Override
    public void initData() {
        binding = ActivityMainBinding.bind(floatView);
        if (mainPresenter == null) {
            mainPresenter = presenter;
        }
        AppTheme appTheme = AppThemeInstance.getInstance().getAppTheme();
        initTabs(appTheme);
        handleSiteInfoResult(new LocalDataManager(context).getSiteInfo());

        if (mainPresenter != null) {
            mainPresenter.requestAppConfig();
            mainPresenter.setOpenApp();
            if (UserManager.getInstance().isLoggedIn()) {
                mainPresenter.userInfo(new UserInfoParams());
            }
            mainPresenter.userLocalData(getIntent().getBooleanExtra("cancellation", false));
        }
        handleIntent(getIntent());
    }

    /**
     * Builds the pages and the bottom bar from the foot list; the centre icon (view_acr) is the
     * one FootNavAdapter draws the middle tab into, the Eerduosi site having its own.
     */
    public final void initTabs(AppTheme appTheme) {
        pagerAdapter = new MainFootPagerAdapter(getSupportFragmentManager(), appTheme.getFootList());
        binding.viewPagerMain.setAdapter(pagerAdapter);
        binding.viewPagerMain.setOffscreenPageLimit(pagerAdapter.getCount());

        boolean eerDuoSi = SiteConfigHelper.isEerDuoSi();
        binding.viewAcrEerduosi.setVisibility(eerDuoSi ? View.VISIBLE : View.GONE);
        binding.viewAcrShadowEerduosi.setVisibility(eerDuoSi ? View.VISIBLE : View.GONE);
        binding.viewAcr.setVisibility(eerDuoSi ? View.GONE : View.VISIBLE);
        binding.viewAcrShadow.setVisibility(eerDuoSi ? View.GONE : View.VISIBLE);

        navAdapter = new FootNavAdapter(appTheme, eerDuoSi ? binding.viewAcrEerduosi : binding.viewAcr, this);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(navAdapter);
        binding.magicIndicatorMain.setNavigator(navigator);
        ViewPagerHelper.bind(binding.magicIndicatorMain, binding.viewPagerMain);
        binding.tabGradientDivider.setVisibility(navAdapter.shouldShowBackground() ? View.GONE : View.VISIBLE);

        binding.viewPagerMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // WebJsBridge sends users back to the tab they were on through this position.
                if (CoreApplication.gsInstance != null) {
                    CoreApplication.gsInstance.setMainPageSelectPos(position);
                }
            }
        });
    }

    @Override
    public void onTabSelected(int position) {
        binding.viewPagerMain.setCurrentItem(position, false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (binding != null) {
            handleIntent(intent);
        }
    }

    /**
     * Opens the tab named by first_navigation_position, then what the splash screen was started
     * for: a pushed news item, a notification, or a scheme link.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        int position = intent.getIntExtra("first_navigation_position", -1);
        if (position >= 0 && position < pagerAdapter.getCount()) {
            binding.viewPagerMain.setCurrentItem(position, false);
        }
        NotifyMessage notifyMessage = intent.getParcelableExtra("NotifyMessage");
        String schemeUri = intent.getStringExtra("schemeUri");
        if (notifyMessage != null) {
            NewsItemBean itemBean = new NewsItemBean(notifyMessage.getId(), notifyMessage.getContentType());
            itemBean.setTitle(notifyMessage.getTitle());
            itemBean.setUrl(notifyMessage.getPubUrl());
            RouteNavigator.openNewsItem(this, itemBean);
        } else if (!TextUtils.isEmpty(schemeUri)) {
            DeepLinkRouter.Companion.openUrl(this, schemeUri);
        }
        // Handled once: a recreated activity must not open them again.
        intent.removeExtra("NotifyMessage");
        intent.removeExtra("PushMessage");
        intent.removeExtra("schemeUri");
        intent.removeExtra("first_navigation_position");
    }

    /**
     * Hidden while a page (the second floor of the home page) takes the whole screen.
     */
    public void setMagicIndicatorMainVisibility(int visibility) {
        binding.magicIndicatorMain.setVisibility(visibility);
        binding.tabGradientDivider.setVisibility(visibility);
        if (SiteConfigHelper.isEerDuoSi()) {
            binding.viewAcrEerduosi.setVisibility(visibility);
            binding.viewAcrShadowEerduosi.setVisibility(visibility);
        } else {
            binding.viewAcr.setVisibility(visibility);
            binding.viewAcrShadow.setVisibility(visibility);
        }
    }

    @Override
    public void handleSiteInfoResult(RequestSiteInfoResult siteInfoResult) {
        if (siteInfoResult == null) {
            return;
        }
        if (!AppThemeInstance.getInstance().isHasSiteInfo()) {
            SiteThemeHelper.applySiteInfo(this, siteInfoResult);
        }
        String versionJsonPath = siteInfoResult.getVersionJsonPath();
        if (!TextUtils.isEmpty(versionJsonPath)) {
            checkAppUpdate(versionJsonPath);
        }
    }

    private void checkAppUpdate(String versionJsonPath) {
        if (isVersionChecked) {
            return;
        }
        isVersionChecked = true;
        new UpdateAppManager.Builder()
                .setActivity(this)
                .setHttpManager(new UpdateAppUtil())
                .setUpdateUrl(versionJsonPath)
                .setThemeColor(AppThemeInstance.getInstance().isSolemnDisplayMode() || AppThemeInstance.getInstance().isSolemnHomeDisplayMode()
                        ? ContextCompat.getColor(context, R.color.color_22)
                        : AppThemeInstance.getInstance().getThemeColor())
                .dismissNotificationProgress()
                .setUpdateDialogFragmentListener(new IUpdateDialogFragmentListener() {
                    @Override
                    public void onUpdateNotifyDialogCancel(UpdateAppBean updateAppBean) {
                        updateAppBean.isConstraint();
                    }
                })
                .build().checkNewApp(new UpdateCallback() {
                    @Override
                    public void onAfter() {
                        super.onAfter();
                    }
                });
    }

    /**
     * The first pop item goes to the visible news page, which shows it as a dialog.
     */
    @Override
    public void handlePopNews(List<PopDataBean> list) {
        if (list != null && !list.isEmpty()) {
            EventBus.getDefault().postSticky(new PopEvent(list.get(0)));
        }
    }

    @Override
    public void handleUserInfo(UserInfoBean bean) {
        UserManager.getInstance().saveUserInfo(bean);
    }

    @Override
    public void handleWebStyle(boolean isWebStyle) {
        navAdapter.setTinted(isWebStyle);
    }

    @Override
    public void handleUserFollowList() {
        // The follow list in the database is fresh: pages showing follow buttons read it again.
        EventBus.getDefault().post(new FollowListChangeEvent());
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        // Nothing on this screen waits on a request: a failure is only logged.
        Logger2.e2("MainActivity", requestName, errCode, msg);
    }

    /**
     * The home page type was chosen again: the pages are rebuilt (MainFootPagerAdapter recreates
     * every page on a change).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectMainPage(SelectMainPageEvent event) {
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * A full-screen live on the home page turns the bottom bar dark.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlackModeSet(MainActivityBlackModeSetEvent event) {
        navAdapter.setTinted(event.isBlackMode());
    }

    @Override
    public void onBackPressed() {
        // 双击退出
        if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            ToastUtils2.showToastById(R.string.main_string_exit);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }
}
