package com.dravator.client.bridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.dravator.client.ui.fragment.AbsClientFragment;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JS interface of the client (cloud) pages. A page calls jsCallNative(functionName, json);
 * the call runs on the main thread in the hosting {@link AbsClientFragment}, and answers go back
 * through window.webJSBridge.nativeCallJS as {"actionName": callbackActionName, "parameters": ...}.
 */
public class O2OJsInterface {

    /** Answers one request of the page. */
    public interface ActionCallback {
        void apply(String callbackActionName, Object data, Object extra);
    }

    private final AbsClientFragment fragment;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String scanCallbackActionName;

    public O2OJsInterface(AbsClientFragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void jsCallNative(final String functionName, final String jsonParams) {
        if (TextUtils.isEmpty(functionName)) {
            return;
        }
        if ("scanQRCode".equals(functionName)) {
            scanCallbackActionName = callbackActionName(jsonParams);
        }
        mainHandler.post(() -> {
            if (fragment.isAdded()) {
                fragment.jsCallNative(functionName, jsonParams == null ? "{}" : jsonParams);
            }
        });
    }

    /** Gives the page the text of the code it asked to scan. */
    public void callGetScanResultJs(String result) {
        callJs(scanCallbackActionName, result);
    }

    /** Answers the page's request callbackActionName with data. */
    private void callJs(String callbackActionName, Object data) {
        if (TextUtils.isEmpty(callbackActionName) || fragment.getWebView() == null) {
            return;
        }
        JsEntity<Object> entity = new JsEntity<>();
        entity.setActionName(callbackActionName);
        entity.setParameters(data);
        final String js = "javascript:window.webJSBridge.nativeCallJS(" + new Gson().toJson(entity) + ")";
        mainHandler.post(() -> {
            if (fragment.getWebView() != null) {
                fragment.getWebView().evaluateJavascript(js, null);
            }
        });
    }

    private static String callbackActionName(String jsonParams) {
        if (TextUtils.isEmpty(jsonParams)) {
            return null;
        }
        try {
            return new JSONObject(jsonParams).optString("callbackActionName", null);
        } catch (JSONException e) {
            return null;
        }
    }
}
