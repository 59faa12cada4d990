/*
 * Switches the host activity into and out of fullscreen as a child view is added to or removed
 * from the watched container. Adding a child saves the current system UI flags in host.layoutId,
 * sets the fullscreen and keep-screen-on window flags, hides the action bar and system bars, and
 * starts host.fullScreenHelper listening. Removing a child detaches this listener, clears those
 * two flags, drops host.customView, stops the helper, resets any rotation and restores the saved
 * flags.
 */
package net.dravator.miniprogram

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

/**
 * 基于视图层次变化的全屏状态监听
 */
class FullscreenHierarchyListener(
    val host: BaseWebFragment,
) : ViewGroup.OnHierarchyChangeListener {
    // 进入全屏
    override fun onChildViewAdded(parent: View?, child: View?) {
        // Saved before any change, so removal can restore exactly the earlier systemUiVisibility.
        host.layoutId = host.activity.window.decorView.systemUiVisibility
        val attrs: WindowManager.LayoutParams = host.activity.window.attributes
        // 设置全屏并保持屏幕常亮
        attrs.flags = attrs.flags or (WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The window only applies changed flags when attributes is assigned back.
        host.activity.window.attributes = attrs
        // 隐藏状态栏
        StatusBarUtils.unwrapActivity(host.activity)?.let { act ->
            val ab = (act as? AppCompatActivity)
                ?.supportActionBar
            ab?.setShowHideAnimationEnabled(false)
            ab?.hide()
            act.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        StatusBarUtils.hideSystemBars(host.activity)
        // 进入全屏布局，开始监听事件
        host.fullScreenHelper.setListening(true)
    }

    // 退出全屏
    override fun onChildViewRemoved(parent: View?, child: View?) {
        (parent as ViewGroup).setOnHierarchyChangeListener(null)
        // 恢复界面
        val attrs = host.activity.window.attributes
        // AND with the inverted mask clears just these two bits and keeps every other window flag.
        attrs.flags = attrs.flags and (WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON).inv()
        host.activity.window.attributes = attrs
        host.customView = null
        // 退出全屏布局，停止监听事件
        host.fullScreenHelper.setListening(false)
        val helper = host.fullScreenHelper
        // 复位旋转状态
        if (helper.currentOrientation > 0) {
            helper.userLocked = true
            helper.setOrientation(1)
            helper.currentOrientation = 0
            helper.orientationPending = false
        }
        // 恢复状态栏显示
        StatusBarUtils.showSystemBars(host.activity)
        StatusBarUtils.applySystemUiFlags(host.activity, host.layoutId)
    }
}
