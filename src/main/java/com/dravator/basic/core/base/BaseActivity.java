/*
 * Abstract base activity that all screens extend. onCreate either relaunches the app when
 * StateHolder reports -1, or sets up status and navigation bars, inflates content, registers with
 * EventBus, builds the presenter by reflection and then calls initData. It also offers permission
 * helpers, fragment show/hide switching, a loading dialog and keyboard toggling. A float window is
 * posted 100 ms after resume and removed on pause. A static timestamp shared by all activities
 * ends the statistics session after more than 30 seconds away. attachBaseContext forces the font
 * scale according to elder mode and privacy consent.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import dialog.LoadingDialogUtils;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.config.AppConstants;
import app.dialog.FragmentBackHandler;
import app.ui.StatusBarHelper;
import floatwindow.FloatWindowManager;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.common.utils.SessionManager;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.ReflectUtils;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends BasePresenter> extends BaseActivityKt implements Application.ActivityLifecycleCallbacks {

    /**
     * Set to this in onCreate after the relaunch check; stays null for an activity that relaunched
     * and finished early.
     */
    public Context context;
    public Activity activity;

    public long enterTime;

    /**
     * Paging defaults for subclasses: the first page is 1 and a page holds 10 items.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    /**
     * Static, so shared by every activity. onStop writes it when this is the last activity, any
     * onDestroy resets it to 0, and onResume reads it to decide whether to end the session.
     */
    public static long lastPauseTime;

    /**
     * Stays null when the reflected constructor is missing or throws; onDestroy destroys and
     * clears it.
     */
    public T presenter;
    /**
     * Root view inflated from getContentView; it also posts the float-window task. It stays null
     * when hasCustomContentView returns true, so no float window is shown then.
     */
    public View floatView;
    public FloatWindowManager floatWindowHelper;
    /**
     * Updated by replaceFragment and addFragment2, not by hideFragment.
     */
    public Fragment currentFragment;

    /**
     * The constructor found by ReflectUtils is called with (context, this), so context must
     * already be set; onCreate calls this after assigning it. Any exception is printed and leaves
     * presenter null.
     */
    @Keep
    private void startPresenter() {
        try {
            Constructor constructor = ReflectUtils.reflectConstructor(getClass());
            if (constructor != null) {
                presenter = (T) constructor.newInstance(context, this);
                presenter.start();
            } else {
                Logger2.e2("BaseActivity reflect constructor error");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        enterTime = System.currentTimeMillis();
        // Runs before super.onCreate and before any content view, so window settings from
        // subclasses take effect.
        setWindowStyle();
        super.onCreate(savedInstanceState);
        // In this state nothing else is set up: the launch activity starts with CLEAR_TOP and
        // CLEAR_TASK, dropping the current task, and this activity finishes. The transition is
        // overridden with 0 both before and after finish, so no animation shows.
        if (StateHolder.getInstance().getState() == -1) {

            Intent intent = this.getBaseContext().getPackageManager().getLaunchIntentForPackage(this.getBaseContext().getPackageName());
            if(intent!=null){
                //clear trace
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(intent);

            overridePendingTransition(0, 0);
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        context = this;
        activity = this;

        // Registers with the application's activity list; getActivityLast then drives the session
        // timing in onResume and onStop, and onDestroy removes it.
        BaseApplication.instance().addActivity(this);
        if (useTransparentStatusBar()) {
            StatusBarHelper.setTransparentStatusBar(this);
        } else {
            if (TextUtils.isEmpty(getStatusBarColor())) {
                StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_bg_ff_1d1d1e));
            } else {
                StatusBarHelper.setStatusBarColor(this, ColorUtils.parseColor(getStatusBarColor()));
            }

            // The icon mode follows the color actually applied: dark mode is set for a light color
            // and cleared otherwise.
            if (ColorUtils.isLightColor(StatusBarHelper.getStatusBarColor2(this))) {
                StatusBarHelper.setStatusBarDarkMode(this);
            } else {
                StatusBarHelper.clearStatusBarDarkMode(this);
            }
        }

        // Navigation-bar icons follow night mode rather than the status-bar color.
        if (NightModeManager.getInstance().isNightMode()) {
            StatusBarHelper.clearNavigationBarDarkIcons(this);
        } else {
            StatusBarHelper.setNavigationBarDarkIcons(this);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if (shouldAdjustStatusBar()) {
            applyTransparentStatusBar();
        }

        // Inflated with no parent. Subclasses returning true must set their own content, and
        // getContentView is then unused.
        if (!hasCustomContentView()) {
            floatView = View.inflate(context, getContentView(), null);
            setContentView(floatView);
        }
        floatWindowHelper = new FloatWindowManager();
        // The isRegistered check stops a second registration, which EventBus rejects with an
        // exception.
        if (isEventBus() && !EventBus.getDefault().isRegistered(BaseActivity.this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter is started before initData so initData can use it.
        startPresenter();
        initData();
    }

    public abstract int getContentView();

    public boolean hasCustomContentView() {
        return false;
    }

    public abstract void initData();

    public boolean isEventBus() {
        return true;
    }

    public boolean isForceStatisticRecord() {
        return false;
    }

    public boolean isFloatWindowEnabled() {
        return true;
    }

    /**
     * By default, applies SessionManager's gray filter to the window whenever gray is forced.
     */
    public boolean shouldAdjustStatusBar() {
        return SessionManager.getInstance().getGrayForced();
    }

    public void applyTransparentStatusBar() {
        SessionManager.getInstance().applyGrayFilter(getWindow());
    }

    public void setWindowStyle() {
    }

    public boolean useTransparentStatusBar() {
        return false;
    }

    public String getStatusBarColor() {
        return null;
    }

    public void hideTitleBar(boolean gone) {

    }

    /**
     * Every request code is handled the same way. An empty result array, as when the request is
     * cancelled, triggers no callback. onGranted fires only when all entries are granted;
     * otherwise onDenied gets the denied names in request order.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length <= 0) {
            return;
        }
        List<String> deniedPermissions = null;
        for (int i = 0; i < grantResults.length; i++) {
            int grantResult = grantResults[i];
            String permission = permissions[i];
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                if (deniedPermissions == null) {
                    deniedPermissions = new ArrayList<>();
                }
                deniedPermissions.add(permission);
            }
        }
        if (deniedPermissions == null || deniedPermissions.isEmpty()) {
            onGranted();
        } else {
            onDenied(deniedPermissions);
        }
    }

    /**
     * Requests only the permissions still denied, with request code 1001. When none are left,
     * onGranted is called at once. A null or empty list does nothing and triggers no callback.
     */
    public void checkPermission(List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return;
        }
        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                permissionsToRequest.add(permission);
            }
        }
        if (permissionsToRequest.size() > 0) {
            requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 1001);
        } else {
            onGranted();
        }

    }

    public void checkPermission(String... permissions) {
        List<String> permissionList = new ArrayList<>();
        Collections.addAll(permissionList, permissions);
        checkPermission(permissionList);
    }

    public void onGranted() {

    }

    public void onDenied(List<String> deniedPermissions) {

    }

    /**
     * Uses the app context. Returns false for null or empty input, and true only when every
     * permission is granted.
     */
    public boolean hasPermission(String... perms) {
        if (perms == null || perms.length <= 0) {
            return false;
        }

        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(AppUtils.getAppContext(), perm) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Session timing applies only when this is the last activity in the app's list. In forced mode
     * the session ends when no time is recorded or the gap exceeds 30 s. Otherwise it ends only
     * after a recorded stop: stopped at 0 s and resumed at 45 s gives 45,000 > 30,000, so
     * endSession runs and the time becomes 45 s; resumed at 10 s does nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        showFloatWindowDelay();
        if (BaseApplication.instance().getActivityLast() == this) {
            if(isForceStatisticRecord()) {
                if(lastPauseTime == 0 || System.currentTimeMillis() - lastPauseTime > 30 * 1000) {
                    lastPauseTime = System.currentTimeMillis();
                    AppStatisticUtils.getInstance().endSession();
                }
            } else {
                if(lastPauseTime != 0 && System.currentTimeMillis() - lastPauseTime > 30 * 1000) {
                    lastPauseTime = System.currentTimeMillis();
                    AppStatisticUtils.getInstance().endSession();
                }
            }
        }
    }

    /**
     * Any destroyed activity resets lastPauseTime to 0, which turns off the non-forced check until
     * the next onStop. It also clears AppConstants.tempValue and the click-debounce time for the
     * whole app.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBus() && EventBus.getDefault().isRegistered(BaseActivity.this)) {
            EventBus.getDefault().unregister(this);
        }
        closeFloatWindow();
        AppConstants.tempValue = "";
        ClickUtils.resetLastClickTime();
        BaseApplication.instance().removeActivity(this);
        lastPauseTime = 0;
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }

    /**
     * Fragments handle back first; if none consumes it, isBackPressed decides whether the activity
     * goes back.
     */
    @Override
    public void onBackPressed() {
        if (FragmentBackHandler.dispatchActivityBackPress(this)) return;
        if (isBackPressed()) {
            super.onBackPressed();
        }
    }

    public boolean isBackPressed() {
        return true;
    }

    /**
     * Cancels any pending show task before removing the float view, so a post still in the queue
     * cannot re-attach the window after pause.
     */
    public void closeFloatWindow() {
        if (floatView != null) {
            floatView.removeCallbacks(showFloatRunnable);
        }
        if (floatWindowHelper != null) {
            floatWindowHelper.removeFloatView();
        }
    }

    /**
     * Skipped entirely when the float window is disabled, matching the guard in
     * showFloatWindowDelay.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isFloatWindowEnabled()) {
            clearKeepScreenOn();
            closeFloatWindow();
        }
    }

    /**
     * A single instance, so removeCallbacks can cancel exactly this post. The weak reference keeps
     * a pending post from holding a finished activity.
     */
    public final Runnable showFloatRunnable = new WeakActivityTask(this);

    public static class WeakActivityTask implements Runnable {
        public final WeakReference<BaseActivity<?>> activityRef;

        public WeakActivityTask(BaseActivity<?> activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            BaseActivity<?> activity = activityRef.get();
            if (activity != null) {
                activity.showFloatWindow();
            }
        }
    }

    /**
     * Attaches the manager to this activity; the screen is kept on only if the manager has a float
     * view.
     */
    public void showFloatWindow() {
        floatWindowHelper.attachActivity(BaseActivity.this);
        keepScreenOnIfFloating();
    }

    public final void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public final void clearKeepScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public final void keepScreenOnIfFloating() {
        if (floatWindowHelper.getFloatView() == null) {
            return;
        }
        keepScreenOn();
    }

    /**
     * Runs 100 ms after resume; nothing happens without a floatView or when float windows are
     * disabled.
     */
    public void showFloatWindowDelay() {
        if (floatView == null || !isFloatWindowEnabled()) {
            return;
        }
        floatView.postDelayed(showFloatRunnable, 100);
    }

    public final boolean isPrivacyNotAgreed() {
        return !SiteConfigHelper.isPrivacyAgreed();
    }

    /**
     * Compares the class of the top activity in the most recent task with this activity's class.
     */
    public boolean isTopActivity() {
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        ComponentName cn = runningTaskInfos.get(0).topActivity;
        String currentActivity = cn.getClassName();
        try {
            return Class.forName(currentActivity).hashCode() == getClass().hashCode();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Never removes fragments: an added fragment is shown and a new one is added, while the
     * previous current one is hidden and keeps its state. A commit after state saving throws and
     * is only logged.
     */
    public void replaceFragment(int containerViewId, Fragment fragment) {

        try {
            if (fragment == null || isFinishing()) {
                return;
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            // 开启Fragment事务
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            if (fragment.isAdded()) {
                if (this.currentFragment != null) {
                    transaction.hide(this.currentFragment).show(fragment);
                } else {
                    transaction.show(fragment);
                }
            } else {
                if (this.currentFragment != null) {
                    transaction.hide(this.currentFragment).add(containerViewId, fragment);
                } else {
                    transaction.add(containerViewId, fragment);
                }
            }
            this.currentFragment = fragment;
            transaction.commit();
        } catch (Exception e) {
            Logger2.e2(e);
        }

    }

    /**
     * Hides the fragment without changing currentFragment.
     */
    public void hideFragment(Fragment fragment) {
        try {
            if (fragment == null || isFinishing()) {
                return;
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            // 开启Fragment事务
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(fragment);
            transaction.commit();
        } catch (Exception e) {
            Logger2.e2(e);
        }

    }

    /**
     * Unlike replaceFragment, this removes whatever is in the container. currentFragment is set
     * before the commit, so it changes even if the commit throws.
     */
    public void addFragment2(int containerViewId, Fragment fragment) {

        try {
            if (fragment == null || isFinishing()) {
                return;
            }
            currentFragment = fragment;
            FragmentManager fragmentManager = getSupportFragmentManager();
            // 开启Fragment事务
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.replace(containerViewId, fragment);
            transaction.commit();
        } catch (Exception e) {
            Logger2.e2(e);
        }


    }

    private Dialog progressDialog;

    /**
     * Shows the loading dialog, or dismisses it when show is false.
     */
    public void showProgress(boolean show) {
        // A second show while the dialog is visible creates no new dialog; hiding dismisses it and
        // drops the reference.
        if (show) {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = LoadingDialogUtils.showLoading(this);
            }
        } else if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * These hooks do nothing here; subclasses override the ones they need.
     */
    public void showStopBackDialog(String liveId, String vodId, String momentsId) {
    }

    public void showShareButton(boolean show) {


    }

    public void updateShareData(ShareInfo shareInfo) {

    }

    public void showCommentView(String id, String title, String img, String type) {

    }

    /**
     * Records the stop time only when this is the last activity; onResume compares against it.
     * Errors are ignored.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            if(BaseApplication.instance().getActivityLast() == this) {
                lastPauseTime = System.currentTimeMillis();
            }
        }catch (Exception ignored) {}
    }


    /**
     * With no focused view, a forced toggle is used because showSoftInput needs a view; hiding
     * without focus does nothing.
     */
    public void toggleSoftInput(boolean show) {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            if (getCurrentFocus() == null) {
                im.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                im.showSoftInput(getCurrentFocus(), 0);
            }
        } else {
            if (getCurrentFocus() != null) {
                im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * With elder mode on, the scale is 1.15 when KEY_AGING_VERSION is set and 1.0 otherwise. With
     * elder mode off, the system scale stays only while privacy is not agreed; after consent the
     * scale is forced to 1.0, so a system scale of 1.3 becomes 1.0.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        float fontScale = 1.0f;
        if (AppFeatureConfig.isNeedElderMode()) {
            if (SpUtils.getBooleanOrDefault(newBase, "KEY_AGING_VERSION", false)) {
                fontScale = 1.15f;
            }
        } else if (isPrivacyNotAgreed()) {
            super.attachBaseContext(newBase);
            return;
        }
        Configuration cfg = newBase.getResources().getConfiguration();//获取系统的Configuration对象
        cfg.fontScale = fontScale;//设置字体缩放系数，关键点
        Context newContext = newBase.createConfigurationContext(cfg);
        super.attachBaseContext(newContext);
    }


    /**
     * All seven lifecycle callbacks are empty, and this class never registers itself for them.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
