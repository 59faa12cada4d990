/*
 * Converts between dp and px and controls the system bars of an Activity window. Methods that take
 * a Context unwrap it to its Activity and do nothing when none is found. Hiding, showing and
 * applying flags branch on API level: below 30 they write systemUiVisibility flags, and from 30
 * they use setDecorFitsSystemWindows and the window's insets controller. Status bar height comes
 * from AppContextHolder rather than being measured. The vendor icon methods reach hidden members
 * by reflection and ignore every failure.
 */
package net.dravator.miniprogram

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import net.dravator.miniprogram.core.PhotoDetailActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowCompat

object StatusBarUtils {

    /**
     * dp转px
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        // applyDimension multiplies by display density and toInt truncates, so 10 dp at density
        // 2.75 gives 27.5 and returns 27.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    /**
     * px转dp
     */
    fun pxToDp(context: Context, px: Int): Float {
        val density = context.resources.displayMetrics.density
        // Zero density returns 0 rather than dividing. Otherwise 30 px at density 2.0 gives 15.0.
        if (density == 0f) {
            return 0f
        }
        return px / density
    }

    /**
     * 隐藏系统状态栏和导航栏
     */
    fun hideSystemBars(context: Context) {
        val activity = unwrapActivity(context) ?: return
        val window = activity.window

        // The legacy flags lay content out under both bars and hide them. IMMERSIVE_STICKY lets a
        // swipe show the bars for a moment.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            return
        }

        // Content is drawn edge to edge, then both bars stay hidden until swiped in. With a null
        // insets controller, only the layout changes.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.insetsController?.apply {
            hide(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * 显示系统状态栏和导航栏
     */
    fun showSystemBars(context: Context) {
        val activity = unwrapActivity(context) ?: return
        val window = activity.window

        (activity as? AppCompatActivity)?.let { act ->
            act.supportActionBar?.let { ab ->
                ab.setShowHideAnimationEnabled(false)
                ab.show()
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // Only the three hiding flags are masked out, so the LAYOUT_ flags set by
            // hideSystemBars remain and content still lays out under the bars.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY).inv()
            return
        }

        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.insetsController?.show(
            WindowInsetsCompat.Type.systemBars()
        )
    }


    /**
     * 获取状态栏高度（px）
     */
    @JvmStatic
    fun getStatusBarHeight(): Int = AppContextHolder.statusBarHeight

    /**
     * 给View添加状态栏高度间距
     */
    @JvmStatic
    fun addStatusBarPadding(context: Context, view: View?) {
        if (view == null) return
        val layoutParams = view.layoutParams
        // Only a fixed positive height grows. MATCH_PARENT and WRAP_CONTENT are negative and stay
        // as they are, while 56 px plus a 24 px bar becomes 80 px.
        if (layoutParams != null && layoutParams.height > 0) {
            layoutParams.height += getStatusBarHeight()
        }
        val paddingLeft = view.paddingLeft
        val paddingTop = view.paddingTop
        val paddingRight = view.paddingRight
        val paddingBottom = view.paddingBottom
        // Each call adds the bar height to the top padding again, so calling twice doubles the
        // offset.
        view.setPadding(paddingLeft, paddingTop + getStatusBarHeight(), paddingRight, paddingBottom)
    }



    /**
     * 设置状态栏亮色模式（深色状态栏文字和图标）
     */
    fun setLightStatusBar(activity: Activity, useLightStatusBar: Boolean) {
        val window = activity.window
        // Only the light-status-bar bit changes, and every other flag already on the decor view is
        // kept.
        var flags = window.decorView.systemUiVisibility

        if (useLightStatusBar) {
            // 亮色状态栏需要黑色文字
            flags = flags or (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else {
            // 暗色状态栏需要白色文字
            flags = flags and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR).inv()
        }

        window.decorView.systemUiVisibility = flags
    }


    fun setNavigationBarBlack(activity: PhotoDetailActivity) {
        val window: Window? = activity.window
        if (window != null) {
            window.navigationBarColor = Color.BLACK
        }
    }

    fun applySystemUiFlags(context: Context, flags: Int) {
        val activity = unwrapActivity(context) ?: return
        val window = activity.window

        // Below API 30 the flags replace the whole systemUiVisibility value. From 30 they are not
        // used, and the window fits system windows with the navigation bar shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.decorView.systemUiVisibility = flags
            return
        }

        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.insetsController?.show(WindowInsetsCompat.Type.navigationBars())
    }

    /**
     * Follows baseContext until an Activity appears, so an Activity inside a theme wrapper is
     * still found. An application context ends the walk with null.
     */
    fun unwrapActivity(context: Context): Activity? {
        var ctx: Context? = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                return ctx
            }
            ctx = ctx.baseContext
        }
        return null
    }

    fun setMiuiStatusBarDarkMode(activity: Activity, darkMode: Boolean) {
        try {
            val window: Window = activity.window
            val clazz: Class<*> = window::class.java
            // Where this class is absent, the lookup throws and the empty catch turns the call
            // into a no-op.
            val layoutParamsClass: Class<*> =
                Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass)
            val extraFlagField = clazz.getMethod(
                "setExtraFlags",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            // setExtraFlags takes a value and a mask. Dark passes the flag as both to set it, and
            // light passes 0 under the same mask to clear it.
            if (darkMode) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag)
            }
        } catch (e: Exception) {
        }
    }

    fun setMeizuStatusBarDarkIcon(activity: Activity, dark: Boolean) {
        try {
            val w = activity.window
            val lp = w.attributes
            val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            // The bit comes from a static field, read with a null receiver. It is then set or
            // cleared in meizuFlags of the current attributes.
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            value = if (dark) value or bit else value and bit.inv()
            meizuFlags.setInt(lp, value)
            // Reassigning the attributes makes the window apply the changed flags.
            activity.window.attributes = lp
        } catch (e: Exception) {
        }
    }

    fun setStatusBarDarkMode(activity: Activity, dark: Boolean) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT // 确保透明状态栏
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // dark true turns light appearance off, so the icons become light on the transparent bar.
        controller?.isAppearanceLightStatusBars = !dark
    }
}
