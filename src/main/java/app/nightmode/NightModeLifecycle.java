/*
 * Application-wide activity lifecycle hook. It counts resumed activities and uses a 100 ms delayed
 * check to tell real backgrounding apart from a switch between activities, starting and ending
 * statistic sessions to match. On every resume it reapplies the night-mode overlay from the stored
 * preference, reports the scanner screens to analytics and, in one site variant, checks an
 * authentication flag. On creation it pads each activity's content view by the system-bar insets.
 * The fields activityCount, isForeground, pendingTask and handler are shared between the resume
 * and pause callbacks, which must alternate to keep the count right.
 */
package app.nightmode;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.night.NightModeView;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.ui.AnalyticsManager;
import app.ui.RouteNavigator;
import app.ui.StatusBarHelper;

import logging.Logger;

public class NightModeLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Goes up in onActivityResumed and down in onActivityPaused, so it counts resumed activities,
     * not created ones.
     */
    public int activityCount = 0;   // Activity 计数
    public boolean isForeground = false; // 是否在前台
    /**
     * Assigned only when a pause brings the count to zero; the next resume removes it from the
     * handler.
     */
    public Runnable pendingTask;   // 存储待执行的 Runnable
    public Handler handler = new Handler(Looper.getMainLooper());  // 在主线程上创建 Handler

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger.log("%s - onActivityCreated", activity);

        if (savedInstanceState != null) {
            CoreApplication.instance();
        }
        SiteConfigHelper.isVariantP1();

        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        ViewGroup container = decorView.findViewById(android.R.id.content);
        // Left, right and bottom padding follow the system-bar insets, while the view's current
        // top padding is kept. Returning CONSUMED stops the insets from reaching the content's
        // children.
        ViewCompat.setOnApplyWindowInsetsListener(container, (view, windowInsets) -> {
            // 获取系统窗口的内边距
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 将视图的填充设置为系统窗口的内边距
            view.setPadding(systemBars.left, view.getPaddingTop(), systemBars.right, systemBars.bottom);
            // 返回 WindowInsetsCompat.CONSUMED 表示我们已经处理完 WindowInsets
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Logger.log("%s - onActivityStarted", activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Logger.log("%s - onActivityResumed", activity);
        // Cancelling the pending check first keeps an activity switch from ending the session.
        // When A pauses, the count goes 1→0 and the check is posted; B then resumes within 100 ms,
        // the check is removed and the count returns to 1.
        handler.removeCallbacks(pendingTask);
        // Only the false→true transition starts a session, so later resumes while in the
        // foreground do not start another one.
        if(!isForeground){
            isForeground = true;
            onEnterForeground();
        }
        activityCount++;

        // Applied on every resume, so a preference changed in another activity takes effect when
        // the user returns.
        boolean isNightMode = NightModePrefs.isNightMode(activity);
        applyNightMode(activity,isNightMode);

        if(SiteConfigHelper.isVariantP2()) {  // 统一认证
            String className = activity.getLocalClassName();
            // Matches by the end of the local class name. When the flag is unset, navigation goes
            // to the login check; when set, the flag is reset to false, so it counts for a single
            // resume only.
            if(className.endsWith("ESSCMainActivity")) {
                boolean isAuthenticated = SpUtils.getBooleanOrDefault(activity.getApplicationContext(), "XcESSCIsAuthenticated", false);
                if(!isAuthenticated) {
                    RouteNavigator.navigateToPath("/me/CHECK_USER_LOGIN");
                }else {
                    SpUtils.putBoolean(activity.getApplicationContext(), "XcESSCIsAuthenticated", false);
                }
            }
        }

        if(isScanActivity(activity)) {
            AnalyticsManager.getInstance().reportTargetAsync("扫一扫", true);
        }
    }

    /**
     * Compares the runtime fully qualified class name with two scanner activity names. A null
     * activity returns false.
     */
    public final boolean isScanActivity(Activity activity) {
        if(null == activity) return false;
        String activityRealClassName = activity.getClass().getName();
        if("com.dravator.zxing.ScanActivity".equals(activityRealClassName)) {
            return true;
        }
        if("com.huawei.hms.hmsscankit.ScanKitActivity".equals(activityRealClassName)) {
            return true;
        }
        return false;
    }

    /**
     * Runs 100 ms after the count reached zero. It acts only if no activity resumed in the
     * meantime and the app is still marked foreground.
     */
    public final void checkBackground() {
        // 所有 Activity 都不在前台，进入后台
        if (activityCount == 0 && isForeground) {
            isForeground = false;
            onEnterBackground();
        }
    }

    public final void onEnterForeground() {
        AppStatisticUtils.getInstance().startSession2();
    }

    public final void onEnterBackground() {
        AppStatisticUtils.getInstance().endSession2();
        AnalyticsManager.getInstance().clearModule(false);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logger.log("%s - onActivityPaused", activity);
        activityCount--;
        Log.d("AppLifecycle", activity.getClass().getSimpleName() + " onActivityPaused, count: " + activityCount + ", App is foreground: " + isForeground);
        if (activityCount == 0) {
            // 延迟执行检查后台状态
            pendingTask = () -> checkBackground();
            handler.postDelayed(pendingTask, 100); // 延迟100ms
        }
        // Pairs with the true report sent when a scanner activity resumes.
        if(isScanActivity(activity)) {
            AnalyticsManager.getInstance().reportTargetAsync("扫一扫", false);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Logger.log("%s - onActivityStopped", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Logger.log("%s - onActivitySaveInstanceState", activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.log("%s - onActivityDestroyed", activity);
    }

    /**
     * One LayoutParams instance, MATCH_PARENT in both directions, is shared by every overlay.
     */
    public static ViewGroup.LayoutParams layoutParams;
    /**
     * The overlay is added as the last child, so it is drawn above the decor's other children. The
     * tag is how applyNightMode and the hierarchy listener find it again.
     */
    public static void addNightModeView(ViewGroup decorView) {
        // 创建新的视图作为夜间模式遮罩层
        View v = new NightModeView(decorView.getContext());
        if(layoutParams == null){
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        }
        v.setLayoutParams(layoutParams);
        v.setBackgroundResource(R.color.night_mode_bg);
        v.setTag("TAG_NIGHT_MODE");
        decorView.addView(v);
    }
    /**
     * Finds the overlay by its tag. Night mode installs the hierarchy listener and overlay only
     * when none exists, so repeated resumes never stack overlays, and it always clears the dark
     * bar icons. Day mode changes the bars only when there was an overlay to remove.
     */
    public static void applyNightMode(Activity activity, boolean isNightMode) {
        Window window = activity.getWindow();
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View viewWithTag = decorView.findViewWithTag("TAG_NIGHT_MODE");
        NightModeView nightModeView = null;
        if(viewWithTag instanceof NightModeView){
            nightModeView = (NightModeView)viewWithTag;
        }

        if (isNightMode) {//夜间
            if (nightModeView == null) {
                //保证夜间遮罩始终在视图的最上层
                decorView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        // The overlay's own re-add also fires this callback. This check skips it,
                        // so the move does not repeat endlessly.
                        if (!(child instanceof NightModeView)) {
                            //先拿更新
                            View viewWithTag = decorView.findViewWithTag("TAG_NIGHT_MODE");
                            if (viewWithTag instanceof NightModeView) {
                                NightModeView nightModeView = (NightModeView) viewWithTag;
                                decorView.removeView(nightModeView);
                                decorView.addView(nightModeView);
                            }
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                        // Do nothing
                    }
                });

                addNightModeView(decorView);
            }

            StatusBarHelper.clearNavigationBarDarkIcons(activity);
            StatusBarHelper.clearStatusBarDarkMode(activity);
        } else {
            if (nightModeView != null) {
                // 移除夜间模式的遮罩层（相当于亮色）
                decorView.removeView(nightModeView);

                StatusBarHelper.setNavigationBarDarkIcons(activity);
                // A white or transparent status bar takes setStatusBarDarkMode. Any other colour,
                // such as opaque blue, takes clearStatusBarDarkMode.
                int color = window.getStatusBarColor();
                if (Color.WHITE != color && Color.TRANSPARENT != color) {
                    StatusBarHelper.clearStatusBarDarkMode(activity);
                } else {
                    StatusBarHelper.setStatusBarDarkMode(activity);
                }
            }
        }

    }
}
