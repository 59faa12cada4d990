/*
 * Reads system bar sizes from the platform's named dimension resources and adjusts how an activity
 * window's status and navigation bars look. Navigation-bar detection combines three sources: a
 * framework boolean, a system-property override read by reflection, and a menu-key fallback. The
 * icon-colour methods apply one choice three ways, through two vendor flags set by reflection and
 * the standard light-status-bar flag, so whichever the device honours takes effect. The two-level
 * pair shares one static field, so applyTwoLevelStatusBar must run before restoreStatusBar;
 * otherwise restore sees the default false and clears dark icons.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jaeger.library.StatusBarUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowCompat;

/**
 * 状态栏工具类
 */
public class StatusBarHelper {

    /**
     * 获取navigation bar 高度
     *
     * @param context 上下文
     * @return 高度
     */
    public static int getNavigationBarHeight(Context context) {
        // Stays 0 when no navigation bar is detected, so callers can add the result without a
        // separate check.
        int navigationBarHeight=0;
        if (hasNavigationBar(context)) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            navigationBarHeight=context.getResources().getDimensionPixelSize(resourceId);
        }
        return navigationBarHeight;
    }

    /**
     * 获取是否存在navigation bar
     *
     * @param context 上下文
     * @return true or false
     */

    @TargetApi(14)
    public static boolean hasNavigationBar(Context context) {
        Resources rs = context.getResources();
        // getIdentifier returns 0 when the framework has no such bool, and that sends detection to
        // the menu-key fallback below.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            boolean hasNav = rs.getBoolean(id);
            // check override flag
            String sNavBarOverride = getQemuMainKeys();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            // Without the framework flag, a device that has no hardware menu key is taken to show
            // an on-screen navigation bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }


    /**
     * 通过反射读取 SystemProperties 中的 qemu.hw.mainkeys，用于检测虚拟按键
     *
     * @return 用于检测虚拟按键
     */
    public static String getQemuMainKeys() {
        String qemuKeys = null;
        try {
            // SystemProperties is reached by reflection, and any Throwable, such as a missing
            // class or denied access, is swallowed so the method returns null.
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method get = SystemProperties.getDeclaredMethod("get", String.class);
            get.setAccessible(true);
            qemuKeys = (String) get.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable ignored) {

        }
        return qemuKeys;
    }

    /**
     * 状态栏高度
     *
     * @param context ctx
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        // A missing resource gives id 0, so the height falls back to 0 instead of calling
        // getDimensionPixelSize with an invalid id.
        if (resId > 0) {
            result = context.getResources().getDimensionPixelSize(resId);
        }
        return result;
    }


    /**
     * 减去状态栏高度
     *
     * @param context ctx
     * @param view    需要减去高度的view
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void subtractStatusBarHeight(Context context, View view) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only a fixed positive height is shrunk; MATCH_PARENT (-1) and WRAP_CONTENT (-2) are left
        // alone. Top padding is reduced in every case, so this undoes one earlier
        // addStatusBarHeight call: with a 72px bar, a 200px view with 72px top padding goes back
        // to 128px and 0 padding.
        if (layoutParams != null && layoutParams.height > 0) {
            layoutParams.height -= getStatusBarHeight(context);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() - getStatusBarHeight(context),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 增加状态栏高度
     *
     * @param context ctx
     * @param view    需要增加高度的view
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void addStatusBarHeight(Context context, View view) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Height grows only when it is fixed and positive, while top padding always grows by the
        // bar height so content sits below the status bar. For example, a 56px view with 0 top
        // padding and a 24px bar becomes 80px tall with 24px padding. Each call adds again, so
        // repeated calls keep growing the view.
        if (layoutParams != null && layoutParams.height > 0) {
            layoutParams.height += getStatusBarHeight(context);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(context),
                view.getPaddingRight(), view.getPaddingBottom());
    }


    /**
     * 设置沉浸式状态栏
     *
     * @param activity act
     */
    public static void setTranslucentStatusBar(Activity activity) {
        int version = android.os.Build.VERSION.SDK_INT;
        // From Android R the decor is told not to fit system windows, so content can extend under
        // the bars that are hidden next.
        if (version >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        }

        WindowInsetsControllerCompat systemBarTint = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        // The raw behaviour value 2 is set on the insets controller before the status and
        // navigation bars are both hidden.
        systemBarTint.setSystemBarsBehavior(2);
        systemBarTint.hide(WindowInsetsCompat.Type.systemBars());
    }

    /**
     * 设置Activity的状态栏透明。
     * @param activity Activity实例
     */
    public static void setTransparentStatusBar(Activity activity) {

        applyTransparentStatusBar(activity.getWindow());

    }

    public static void applyTransparentStatusBar(Window window) {
        View decorView = window.getDecorView();

        // This replaces every existing system UI flag rather than adding to them, so it clears a
        // light-status-bar flag set earlier; set the icon mode after calling this.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN); // 内容延伸到状态栏下方

        // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added,
        // because the window paints the colour from setStatusBarColor only when it draws the bar
        // background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

    }

    /**
     * 设置状态栏颜色
     *
     * @param activity act
     * @param color    颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        // The colour goes to StatusBarUtil with getDefaultBarColor's fixed 0 as the third
        // argument; the color passed to that helper has no effect on the result.
        StatusBarUtil.setColor(activity, color, getDefaultBarColor(color));
    }

    /**
     * 设置状态栏颜色时附带的值，固定为0
     *
     * @param color 颜色
     * @return 0
     */
    public static int getDefaultBarColor(int color) {
        return 0;
    }

    /**
     * 6.0以上，改变状态栏字体黑白色，使状态栏内容可读
     *
     * @param activity act
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void setStatusBarDarkMode(Activity activity) {
        // All three mechanisms run in turn. Each vendor call swallows its own exception when the
        // reflected field or method is absent, so the standard light-status-bar flag still gives
        // dark icons on other devices.
        setMiuiStatusBarDarkMode(activity, true);
        setMeizuStatusBarDarkMode(activity, true);
        setLightStatusBarIcons(activity,true);
    }

    /**
     * 6.0以上，恢复状态栏字体颜色
     *
     * @param activity act
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void clearStatusBarDarkMode(Activity activity) {
        // Clears the same three flags that setStatusBarDarkMode sets, in the same order, which
        // leaves light icons.
        setMiuiStatusBarDarkMode(activity, false);
        setMeizuStatusBarDarkMode(activity, false);
        setLightStatusBarIcons(activity,false);
    }


    /**
     * 设置小米状态栏字体颜色
     *
     * @param activity  act
     * @param isFontDark 开启或关闭
     */
    public static void setMiuiStatusBarDarkMode(Activity activity, boolean isFontDark) {
        // The MIUI flag value is read from a vendor class and passed to the window's
        // setExtraFlags(value, mask). The mask is always that flag and the value is either the
        // flag or 0, so only that one bit is set or cleared.
        Class<?> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), isFontDark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception ignore) {

        }
    }

    /**
     * 魅族状态栏字体颜色
     *
     * @param activity  act
     * @param isFontDark 开启或关闭
     */
    public static void setMeizuStatusBarDarkMode(Activity activity, boolean isFontDark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // The bit constant and the per-window meizuFlags field are looked up with
            // getDeclaredField; when either is absent the lookup throws and the catch leaves the
            // window unchanged.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Read-modify-write keeps the other vendor bits: OR sets the dark-icon bit, and AND
            // with its complement clears it.
            if (isFontDark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // The attributes object is changed in place, and setAttributes is what makes the
            // window apply the new bits.
            activity.getWindow().setAttributes(lp);
        } catch (Exception ignore) {
        }
    }


    /**
     * 设置导航栏图标暗色
     *
     * @param activity act
     */
    public static void setNavigationBarDarkIcons(Activity activity) {
        // The light navigation bar flag exists from Android O, and older versions leave the window
        // as it is. OR-ing into the current value keeps the other visibility flags, such as the
        // layout flags.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window = activity.getWindow();
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * 清除导航栏图标暗色
     *
     * @param activity act
     */
    public static void clearNavigationBarDarkIcons(Activity activity) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window = activity.getWindow();
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            // Only the light navigation bar bit is removed; every other visibility flag stays as
            // it was.
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * 设置导航栏颜色
     *
     * @param activity act
     * @param color    颜色
     */
    public static void setNavigationBarColor(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
    }

    /**
     * 获取状态栏颜色
     *
     * @param activity act
     * @return 状态栏颜色
     */
    public static int getStatusBarColor2(Activity activity) {
        return activity.getWindow().getStatusBarColor();
    }

    /**
     * 设置或清除状态栏的亮色标志（亮色标志下状态栏图标为暗色）
     */
    public  static void setLightStatusBarIcons(Activity activity, boolean light) {
        // The light-status-bar flag gives dark icons. Reading the current flags first keeps the
        // layout flags that applyTransparentStatusBar set.
        Window window = activity.getWindow();
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        if (light) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
    }
    /** Whether the home page had dark status bar icons when its second floor opened. */
    private static boolean darkIconsBeforeTwoLevel;

    /**
     * The second floor opens over a dark full-screen picture: the status bar icons turn light,
     * and the page's own icon mode is kept for restoreStatusBar.
     */
    public static void applyTwoLevelStatusBar(Activity activity) {
        // Only the standard flag is read; the vendor flags are not consulted. A second call before
        // restoreStatusBar overwrites the saved state, because it is one static field shared by
        // all activities.
        darkIconsBeforeTwoLevel = (activity.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        clearStatusBarDarkMode(activity);
    }

    /** Puts back the icon mode the page had before applyTwoLevelStatusBar. */
    public static void restoreStatusBar(Activity activity) {
        // Restores through the full three-way setters, so the vendor flags are also brought back
        // in line with the saved standard flag.
        if (darkIconsBeforeTwoLevel) {
            setStatusBarDarkMode(activity);
        } else {
            clearStatusBarDarkMode(activity);
        }
    }
}
