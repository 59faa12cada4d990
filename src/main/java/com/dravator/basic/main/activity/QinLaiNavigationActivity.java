/*
 * Entry screen that shows QinLaiNavigationFragment, applies the cached site info, and may start an
 * app update check before moving on to the main route. A countdown ring started with 5 calls
 * navigateToMain when it finishes. If this screen is not the top activity at that moment,
 * navigatePending defers the jump to onResume. The static MainActivity.isVersionChecked flag
 * limits the update check to one run until navigateToMain resets it. Leaving by the back key takes
 * two presses within two seconds.
 */
package com.dravator.basic.main.activity;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.utils.SiteThemeHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.QinLaiNavigationFragment;
import com.dravator.basic.main.utils.UpdateAppUtil;
import com.dravator.basic.main.widget.CountdownRing;

import com.vector.update_app.listener.IUpdateDialogFragmentListener;

import navigation.NavigationCallback;

import app.ui.StatusBarHelper;

import com.vector.update_app.UpdateCallback;
import com.vector.update_app.UpdateDialogFragment;

@Route(path = "/main/QinLaiNagivationActivity")
public class QinLaiNavigationActivity extends BaseActivity {

    public CountdownRing countdownRing;
    /**
     * Starts at 0, so the first back press is always far more than two seconds later and only
     * shows the exit toast.
     */
    public long lastBackPressTime = 0;
    /**
     * Set when the countdown ends; onResume then navigates instead of resuming the ring.
     */
    public boolean navigatePending = false;

    @Override
    public boolean useTransparentStatusBar() {
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_qinlai_navigation;
    }

    public void handleSiteInfoResult() {
        // Site info is read from local storage, not the network. The theme is applied from it only
        // when the theme instance does not already hold site info.
        LocalDataManager localDataManager = new LocalDataManager(context);
        RequestSiteInfoResult requestSiteInfoResult = localDataManager
                .getSiteInfo();
        if (!AppThemeInstance.getInstance().isHasSiteInfo()) {

            SiteThemeHelper.applySiteInfo(this, requestSiteInfoResult);
        }

        String versionJsonPath = requestSiteInfoResult.getVersionJsonPath();
        // An update check is attempted only when the cached site info carries a version JSON path.
        if (!TextUtils.isEmpty(versionJsonPath)) {
            checkAppUpdate(versionJsonPath);
        }
    }

    private void checkAppUpdate(String versionJsonPath) {
        // The static flag is shared with MainActivity, so once either screen sets it, no further
        // check starts here until navigateToMain clears it.
        if (!TextUtils.isEmpty(versionJsonPath) && !MainActivity.isVersionChecked) {
            MainActivity.isVersionChecked = true;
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
    }

    @Override
    public void initData() {
        // The fragment is placed first, then the site info is applied, and only then is the
        // countdown started.
        replaceFragment(R.id.container, new QinLaiNavigationFragment());
        handleSiteInfoResult();

        // 倒计时进度条
        countdownRing = (CountdownRing) findViewById(R.id.countdown);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) countdownRing.getLayoutParams();
        // The transparent status bar lets content run under it, so the ring's top margin is the
        // status bar height plus 10dp.
        lp.topMargin = StatusBarHelper.getStatusBarHeight(context) + DensityUtils.dp2px(10.0F);
        countdownRing.setLayoutParams(lp);
        countdownRing.startCountdown(5);
        countdownRing.setOnCountdownFinishListener(this::navigateToMain);
    }

    private void navigateToMain() {
        navigatePending = true;
        // The jump happens only while this screen is the top activity. Otherwise the pending flag
        // set above makes onResume perform it.
        if (ActivityUtils.getTopActivity() == this) {
            // If the update dialog is still marked as shown, both flags are cleared, which lets a
            // later update check run again.
            if (UpdateDialogFragment.isShow) {
                UpdateDialogFragment.isShow = false;
                MainActivity.isVersionChecked = false;
            }
            ARouter.getInstance()
                    .build("/main/main")
                    .navigation(this, new NavigationCallback(this));
        }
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownRing != null) {
            // The ring is cancelled so its countdown cannot fire navigateToMain after the screen
            // is gone.
            countdownRing.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countdownRing != null) {
            // The ring pauses with the screen so the countdown does not finish while it is in the
            // background; onResume picks it up again.
            countdownRing.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (navigatePending) {
            // 倒计时结束时页面在后台，等回到前台再跳转
            ARouter.getInstance()
                    .build("/main/main")
                    .navigation(this, new NavigationCallback(this));
        } else if (countdownRing != null) {
            countdownRing.resume();
        }
    }
}
