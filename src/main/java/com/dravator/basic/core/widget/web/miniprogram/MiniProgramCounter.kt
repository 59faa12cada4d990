package com.dravator.basic.core.widget.web.miniprogram

import analytics.MiniAppEventTrackerImpl
import android.content.Context
import net.dravator.miniprogram.beans.MPAppBean as AppBean

/**
 * Counts the visits to mini programs: every opening is counted per mini program on the device and
 * reported as a mini program entry (first visit or not); closing the page reports the view of the
 * mini program that the URL opened.
 */
object MiniProgramCounter {

    private const val PREFS = "mini_program_counter"
    private val tracker = MiniAppEventTrackerImpl()
    private val openApps = HashMap<String, AppBean>()

    @JvmStatic
    fun recordLogin(context: Context, bean: AppBean, url: String?) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val count = prefs.getInt(bean.miniAppId, 0)
        prefs.edit().putInt(bean.miniAppId, count + 1).apply()
        url?.let { openApps[it] = bean }
        tracker.trackMiniAppEnter(bean.miniAppId, bean.appName, count == 0)
    }

    @JvmStatic
    fun recordLogout(context: Context, url: String?) {
        val bean = url?.let { openApps.remove(it) } ?: return
        tracker.trackMiniAppView(bean.miniAppId, bean.appName)
    }
}
