/*
 * Converts dp and sp to pixels and reads screen and window sizes from display metrics, next to
 * helpers for the soft keyboard, package checks, the process name and version info. The private
 * metrics method uses the given context's resources or, for a null context, the system display
 * metrics; the conversions without a context go through density(), which takes the application
 * context from AppUtils. Integer results round half up by adding 0.5 before truncating, while
 * float results stay unrounded. ContextUtils reads getProcessName to tell the main process from
 * the others.
 */
package com.dravator.basic.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Unit conversion (dp to px) and screen sizes, plus the small device helpers that sit beside
 * them: the soft keyboard, installed apps, the process name and the app version.
 */
public class DensityUtils {

    private static DisplayMetrics metrics(Context context) {
        // A null context falls back to the system metrics, so callers always get a metrics object.
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    private static float density() {
        // Uses the application context from AppUtils; when that is null, metrics falls back to the
        // system metrics.
        return metrics(AppUtils.getAppContext()).density;
    }

    // ---- dp to px -----------------------------------------------------------------------------

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds half up for non-negative values, e.g. 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density() + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        // The cast picks the float overload; without it the int argument would resolve back to
        // this same method and recurse without end.
        return dp2px(context, (float) dp);
    }

    public static int dpToPxInt(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font size setting, e.g. 14sp at scaledDensity 3.3
        // gives 46.2 + 0.5, truncated to 46.
        return (int) (sp * metrics(context).scaledDensity + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dp2px(Context context, double dp) {
        // As with the int overload, the cast is what sends the call to the float version rather
        // than back into this method.
        return dp2px(context, (float) dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float dpToPx(float dp) {
        // No rounding here: 1.5dp at density 2.75 stays 4.125.
        return dp * density();
    }

    public static float dpToPx(Context context, float dp) {
        return dp * metrics(context).density;
    }

    public static float dpToPxFloat(float dp) {
        return dpToPx(dp);
    }

    public static float dpToPxDefault(float dp) {
        return dpToPx(dp);
    }

    /** Converts with the system's display metrics, not the application's resources. */
    public static float dpToPxSystem(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float dpToPxWithContext(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float contextDpToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float dipToPx(float dp) {
        return dpToPx(dp);
    }

    public static float dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float toPx(float dp) {
        return dpToPx(dp);
    }

    public static float toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** A dimension given in dp converted to px with the context's density. */
    public static float dimenToDp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    // ---- screen -------------------------------------------------------------------------------

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenWidthPx(Context context) {
        return getScreenWidth(context);
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }

    /** Width of the window's display, which can differ from the resources' metrics in split screen. */
    public static int getWindowWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // Without a window manager the resources' width is the best available answer.
            return getScreenWidth(context);
        }
        DisplayMetrics dm = new DisplayMetrics();
        // Fills dm from the default display of the window manager rather than from the resources.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    // ---- keyboard -----------------------------------------------------------------------------

    public static void showSoftInput(Context context, View view) {
        if (view == null) {
            return;
        }
        // Focus is requested at once, and the keyboard request is posted to the view's queue so it
        // runs after the focus change has been handled.
        view.requestFocus();
        view.post(() -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public static void hideSoftInput(Context context, View view) {
        // The view must be non-null here because post is called on it; the null check in
        // hideSoftInputNow only covers direct calls.
        view.post(() -> hideSoftInputNow(context, view));
    }

    public static void hideSoftInputNow(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Hiding works through the view's window token, so any view attached to the same
            // window will do.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard from the given view, or from the activity's focused view when null. */
    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        // Falls back from the given view to the focused view and then to the decor view, so there
        // is always a view whose window token can be used.
        View target = view != null ? view : activity.getCurrentFocus();
        if (target == null) {
            target = activity.getWindow().getDecorView();
        }
        hideSoftInputNow(activity, target);
    }

    // ---- apps and process ---------------------------------------------------------------------

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, so reaching the
            // next line means the package was found.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * From Android 11 other apps are hidden from package queries unless declared, so the
     * installed-app check cannot be trusted there and is skipped.
     */
    public static boolean isAppCheckDisabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The running-process list can be null, in which case the loop is skipped.
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                // The entry whose pid equals this process's pid names the current process.
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // With no matching entry the package name is returned, which is the main process's name,
        // so ContextUtils then treats the process as the main one.
        return context.getPackageName();
    }

    public static String getAppId() {
        // The package name of the application context from AppUtils, with no context parameter
        // needed.
        return AppUtils.getAppContext().getPackageName();
    }

    public static int getAppVersionCode(Context context) {
        return AppUtils.getVersionCode(context);
    }

    public static String getVersionTag(Context context) {
        return AppUtils.getVersionName(context);
    }
}
