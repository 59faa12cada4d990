package com.dravator.basic.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.empty.XYProgressCallback;

import java.util.ArrayList;
import java.util.List;

import app.util2.DeviceUtils2;
import lifecycle.ActivityLifecycleManager;
import ui.loadservice.LoadService;

/**
 * Base of the application class: publishes the instance, keeps the stack of open activities and
 * the lifecycle manager, and holds the app-wide display switches (round images, launcher icon).
 * SDKs that read sensitive data start only after the user has agreed to the privacy policy.
 */
public class BaseApplication extends MultiDexApplication {

    private static final String PREFS = "base_application";
    private static final String KEY_AGREED = "agree_sensitive_check_sdk";

    private static BaseApplication sInstance;

    private final List<Activity> activityList = new ArrayList<>();
    private ActivityLifecycleManager activityLifecycleManager;
    private boolean roundImg;
    private String iconName;

    public static BaseApplication instance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // The route tables are loaded before anything navigates or looks up a service.
        ARouter.init(this);
        // App-wide helpers that read the application context: the device helper and the toasts.
        DeviceUtils2.init(this);
        ToastUtils2.init(this);
        // The states every page's LoadService falls back to: each page shows its content first
        // (default status 4, success) and the loading indicator when it asks for it.
        LoadService.newConfigBuilder().setLoadingCallback(new XYProgressCallback()).apply();
        activityLifecycleManager = new ActivityLifecycleManager();
        registerActivityLifecycleCallbacks(activityLifecycleManager);
        if (isDisableSensitiveApi()) {
            initStatistic();
            initAnalyticsOther();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (activityLifecycleManager != null) {
            unregisterActivityLifecycleCallbacks(activityLifecycleManager);
        }
        activityList.clear();
    }

    /** Called once the user has agreed to the privacy policy: records it and starts the SDKs. */
    public void agreeSensitiveCheckSDK() {
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply();
        initStatistic();
        initAnalyticsOther();
    }

    /** True once the privacy policy is agreed, i.e. SDKs touching sensitive APIs may start. */
    public boolean isDisableSensitiveApi() {
        SharedPreferences sp = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return sp.getBoolean(KEY_AGREED, false);
    }

    public void initStatistic() {
    }

    public void initAnalyticsOther() {
    }

    public boolean isMainProcess(String processName) {
        return processName == null || processName.equals(getPackageName());
    }

    public ActivityLifecycleManager getActivityLifecycleManager() {
        return activityLifecycleManager;
    }

    public void addActivity(Activity activity) {
        if (activity != null && !activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public List<Activity> getActivityList() {
        return activityList;
    }

    public Activity getActivityLast() {
        return activityList.isEmpty() ? null : activityList.get(activityList.size() - 1);
    }

    public boolean isContains(Class<?> activityClass) {
        for (Activity activity : activityList) {
            if (activity.getClass() == activityClass) {
                return true;
            }
        }
        return false;
    }

    public boolean isContains(String activitySimpleName) {
        for (Activity activity : activityList) {
            if (activity.getClass().getSimpleName().equals(activitySimpleName)) {
                return true;
            }
        }
        return false;
    }

    public boolean isRoundImg() {
        return roundImg;
    }

    public void setRoundImg(boolean roundImg) {
        this.roundImg = roundImg;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }
}
