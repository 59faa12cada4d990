package net.dravator.miniprogram

import android.annotation.SuppressLint
import android.content.Context

/**
 * The application context of the mini-program SDK, set once when the SDK starts (CCMPSDK.init),
 * and the status bar height read from it.
 */
@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun getContext(): Context =
        context ?: throw IllegalStateException("the mini-program SDK has not been initialised")

    /** The system status bar height in px, 0 when the system does not say. */
    val statusBarHeight: Int
        get() {
            val resources = getContext().resources
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) resources.getDimensionPixelSize(id) else 0
        }
}
