/*
 * Builds the javascript: URL that hands a native result back to a web page through
 * window.xhWebJSBridge.nativeCallJS. The constructor turns the request JSON into a reply template
 * in place, and each getCallbackJsAction call fills that template's parameters field and
 * serialises the whole object into the call.
 */
package net.dravator.jssdk;

import com.google.gson.Gson;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsDefaultCallback implements JsCallback2 {

    private JSONObject jsonObject;

    /**
     * Mutates the caller's JSONObject: actionName takes the value of callbackActionName (optString
     * gives an empty string if it is absent), and the request's parameters are dropped.
     */
    public JsDefaultCallback(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
        try {
            jsonObject.put("actionName", jsonObject.optString("callbackActionName"));
            jsonObject.remove("parameters");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCallbackJsAction(Object data) {
        // The template is shared by every call on this instance, so each call overwrites the
        // parameters left by the previous one.
        JSONObject json = this.jsonObject;

        try {
            if (data instanceof String || data instanceof JSONObject || data instanceof JSONArray) {
                json.put("parameters", data);
            } else if (data instanceof Collection) {
                Collection collection = (Collection) data;
                JSONArray arr = new JSONArray();
                Gson gson = new Gson();
                for (Object o : collection) {
                    // Each element must serialise to a JSON object. A string or number element
                    // raises JSONException and the method returns null, as does null data in the
                    // else branch, since Gson turns it into "null".
                    JSONObject item = new JSONObject(gson.toJson(o));
                    arr.put(item);
                }
                json.put("parameters", arr);
            } else {
                JSONObject temp = new JSONObject(new Gson().toJson(data));
                json.put("parameters", temp);
            }
            return String.format("javascript:window.%s.nativeCallJS(%s)", "xhWebJSBridge", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
