package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.service.ScanService
import com.dravator.basic.common.utils.ToastUtils

/**
 * Starts the QR scanner (the ScanService provider) and handles what it reads: a caller may take
 * the text itself; otherwise a web address opens in the app's web page and any other text is
 * shown as a toast. Java callers reach the object as INSTANCE, Companion or actions.
 */
object ScanResultHandler {

    @JvmField
    val Companion: ScanResultHandler = this

    @JvmField
    val actions: ScanResultHandler = this

    private fun scanService(): ScanService? = ARouter.getInstance().navigation(ScanService::class.java)

    private fun activityOf(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** Scans and hands the text to the callback. */
    @JvmStatic
    fun scanForResult(context: Context?, callback: (String) -> Unit) {
        val activity = activityOf(context) ?: return
        scanService()?.scanQrCode(activity, callback)
    }

    /** Scans and handles the result here. */
    @JvmStatic
    fun openScan(context: Context?) {
        scanForResult(context) { result -> handleResult(context, result) }
    }

    @JvmStatic
    fun startScan(context: Context?) {
        openScan(context)
    }

    @JvmStatic
    fun startScan(fragment: Fragment) {
        openScan(fragment.activity)
    }

    @JvmStatic
    fun startScan(fragment: Fragment, callback: (String) -> Unit) {
        scanForResult(fragment.activity, callback)
    }

    @JvmStatic
    fun launchScan(fragment: Fragment, callback: (String) -> Unit) {
        scanForResult(fragment.activity, callback)
    }

    /** A web address opens in the app's web page; other text is shown. */
    @JvmStatic
    fun handleResult(context: Context?, result: String?) {
        if (TextUtils.isEmpty(result)) return
        val text = result!!.trim()
        if (text.startsWith("http://", true) || text.startsWith("https://", true)) {
            RouteNavigator.openWebUrl(context, text)
        } else {
            ToastUtils.show(text)
        }
    }
}
