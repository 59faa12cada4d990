package net.dravator.jssdk;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "xhAppJSBridge" interface of the JS SDK. A page calls JSCallNative with
 * {"actionName": ..., "callbackActionName": ..., "parameters": {...}}; the action runs on the main
 * thread through the {@link Handler} and answers through window.xhWebJSBridge.nativeCallJS under
 * callbackActionName ({@link JsDefaultCallback}).
 */
public class JsBridge2 {

    /** Runs the actions a page asks for. */
    public interface Handler {
        void onJsCall(String actionName, JSONObject parameters, JsCallback2 callback);
    }

    private final Activity activity;
    private final Handler handler;

    public JsBridge2(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @JavascriptInterface
    public void JSCallNative(String message) {
        if (TextUtils.isEmpty(message) || handler == null) {
            return;
        }
        final JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(message);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        final String actionName = jsonObject.optString("actionName");
        if (TextUtils.isEmpty(actionName)) {
            return;
        }
        JSONObject parameters = jsonObject.optJSONObject("parameters");
        final JSONObject params = parameters == null ? new JSONObject() : parameters;
        final JsCallback2 callback = new JsDefaultCallback(jsonObject);
        Runnable call = () -> handler.onJsCall(actionName, params, callback);
        if (activity != null) {
            activity.runOnUiThread(call);
        } else {
            call.run();
        }
    }
}
