/*
 * Runs after an activity result, posted by ActivityResultCallback, and decides whether an open
 * request may proceed. With a full profile the request continues through XhJsCallback2, on the
 * citizen path when the requested types include CITIZEN; otherwise the page's callback is answered
 * at once with a reply that carries no data.
 */
package com.dravator.basic.core.js

import app.session.UserManager
import com.dravator.basic.core.base.BaseWebViewFragment
import net.dravator.miniprogram.beans.MPAppBean as AppBean
import net.dravator.jssdk.JsCallback2
import org.json.JSONObject

class LoginCheckRunnable(
    private val types: ArrayList<String>,
    private val xhCallback: XhJsCallback2,
    private val callback: JsCallback2,
    private val flag: Boolean,
    private val cacheKey: String?,
    private val appBean: AppBean?
) : Runnable {
    override fun run() {
        if (UserManager.getInstance().hasFullProfile()) {
            // For example, types ["CITIZEN", "PHONE"] takes the citizen path, while ["PHONE"]
            // takes the plain one; the match is exact and case-sensitive.
            if (types.contains("CITIZEN")) {
                XhJsCallback2.handleCitizenOpenRequest(xhCallback, callback, flag, cacheKey, appBean, types)
            } else {
                XhJsCallback2.handleOpenRequest(xhCallback, callback, flag, cacheKey, appBean, types)
            }
        } else {
            val fragment: BaseWebViewFragment = XhJsCallback2.getFragment(xhCallback)
            val reply = JSONObject()
            reply.put("data", null)
            fragment.evaluateJavascript(callback.getCallbackJsAction(reply))
        }
    }
}
