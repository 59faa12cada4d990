/*
 * Handles an activity result for the JS bridge by scheduling a delayed login check and then
 * detaching the helper fragment that received the result. It is handed out as a two-argument
 * function, so invoke simply forwards to handleResult.
 */
package com.dravator.basic.core.js

import android.content.Intent
import androidx.fragment.app.FragmentManager
import activityresult.ResultFragment
import net.dravator.miniprogram.beans.MPAppBean as AppBean
import net.dravator.jssdk.JsCallback2

class ActivityResultCallback(
    private val fragmentManager: FragmentManager,
    private val resultFragment: ResultFragment,
    private val xhCallback: XhJsCallback2,
    private val types: ArrayList<String>,
    private val callback: JsCallback2,
    private val flag: Boolean,
    private val cacheKey: String?,
    private val appBean: AppBean?
) : Function2<Int, Intent?, Unit> {
    override fun invoke(p1: Int, p2: Intent?) {
        handleResult(p1, p2)
    }

    fun handleResult(resultCode: Int, data: Intent?) {
        // The check is posted to the web view with a 500 ms delay rather than run inline, and
        // carries the open-request arguments through unchanged.
        XhJsCallback2.getFragment(xhCallback).webView.postDelayed(
            LoginCheckRunnable(types, xhCallback, callback, flag, cacheKey, appBean),
            500
        )
        // Fragment commits are asynchronous, so the helper fragment is detached on a later pass of
        // the main thread, after the check is already queued.
        fragmentManager.beginTransaction().remove(resultFragment).commit()
    }
}
