/*
 * Takes JSON requests from page script, strips an "xh" prefix from the action name, and dispatches
 * the action on the UI thread with a callback that answers the WebView under the request's
 * callback name.
 */
package net.dravator.miniprogram

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import net.dravator.miniprogram.beans.MPJsRequest
import net.dravator.miniprogram.bridge.BridgeDispatcher
import net.dravator.miniprogram.bridge.DefaultBridgeCallback

class JsBridge(
    private val activity: Activity,
    private val webView: WebView,
    private val gson: Gson
) {
    /**
     * WebView calls this off the UI thread. A request without an action name is dropped, and parse
     * errors are only printed.
     */
    @JavascriptInterface
    fun JSCallNative(params: String?) {
        try {
            val mpJsRequest = gson.fromJson(params, MPJsRequest::class.java)
            var actionName = mpJsRequest.actionName ?: return
            // For example "xhShare" is dispatched as "Share".
            if (actionName.startsWith("xh")) {
                val string = actionName.substring(2)
                actionName = string
            }
            activity.runOnUiThread {
                val dcb =
                    DefaultBridgeCallback(webView, mpJsRequest.callbackActionName, gson)
                BridgeDispatcher.dispatch(activity, actionName, mpJsRequest.parameters, dcb)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
