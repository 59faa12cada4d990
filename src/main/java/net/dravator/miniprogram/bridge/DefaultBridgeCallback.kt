/*
 * Reports action results back to the page by wrapping them, together with the callback name, into
 * JSON and passing that to nativeCallJS on the page's xhWebJSBridge object. When no callback name
 * was given, success and error send nothing.
 */
package net.dravator.miniprogram.bridge

import android.webkit.WebView
import androidx.annotation.Keep
import com.google.gson.Gson

/**
 * Implementation of BridgeCallback for the WebView environment.
 * It handles the JavaScript bridge communication protocol.
 */
@Keep
class DefaultBridgeCallback(
    private val webView: WebView,
    private val callbackActionName: String?,
    private val gson: Gson = Gson()
) : BridgeCallback {

    private fun evaluateJavascript(script: String) {
        val javascript = String.format("javascript:window.%s.nativeCallJS(%s)", "xhWebJSBridge", script)
        // Ensure this is executed on the main thread.
        webView.post {
            // WebView.evaluateJavascript must run on the UI thread, so the call is posted rather
            // than made directly.
            webView.evaluateJavascript(javascript, null)
        }
    }

    override fun success(data: Any?) {
        if (callbackActionName.isNullOrEmpty()) return

        val element = if (data == null) null else gson.toJsonTree(data)
        val payload = CallbackPayload(callbackActionName, element)
        // Default Gson drops null fields, so success(null) with callback name cb sends
        // {"actionName":"cb"} with no parameters key.
        val jsonString = gson.toJson(payload)
        evaluateJavascript(jsonString)
    }

    override fun error(errorMessage: String, code: Int) {
        if (callbackActionName.isNullOrEmpty()) return

        // For example, error("x", -1) sends parameters {"message":"x","code":-1}.
        val errorParams = ErrorPayload(message = errorMessage, code = code)
        val element = gson.toJsonTree(errorParams)
        val payload = CallbackPayload(callbackActionName, element)
        val jsonString = gson.toJson(payload)
        evaluateJavascript(jsonString)
    }

    // Data classes for serialization
    @Keep
    data class CallbackPayload(val actionName: String?, val parameters: Any?)

    @Keep
    data class ErrorPayload(val message: String, val code: Int)
}
