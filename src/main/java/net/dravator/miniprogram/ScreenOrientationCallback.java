package net.dravator.miniprogram;

import android.webkit.ValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the page's width and height as JSON from JavaScript and sets the
 * screen orientation to landscape or portrait to match.
 */
public final class ScreenOrientationCallback implements ValueCallback {

    public final BaseWebFragment page;

    public ScreenOrientationCallback(BaseWebFragment page) {
        this.page = page;
    }

    @Override
    public void onReceiveValue(Object value) {
        String result = (String) value;
        try {
            // The value may arrive wrapped in quotes with escaped inner quotes.
            if (result != null && result.startsWith("\"") && result.endsWith("\"")) {
                // This strips the outer quotes and unescapes inner quotes so the JSON parser sees
                // an object, not a string literal.
                result = result.substring(1, result.length() - 1).replace("\\\"", "\"");
            }
            JSONObject json = new JSONObject(result);
            if (!json.has("error") && json.has("width") && json.has("height")) {
                int width = json.getInt("width");
                int height = json.getInt("height");
                BaseWebFragment fragment = page;
                // Zero or negative sizes are ignored, which also keeps the ratio clear of division
                // by zero.
                if (height <= 0 || width <= 0 || fragment.activity == null) {
                    return;
                }
                // A ratio above 1 means landscape, so a square page (1.0) goes portrait. For
                // example, 1280/720 ≈ 1.78 gives landscape.
                boolean landscape = width / (float) height > 1.0f;
                // 6 = sensor landscape, 7 = sensor portrait
                int targetOrientation = landscape ? 6 : 7;
                fragment.activity.setRequestedOrientation(targetOrientation);
                ScreenOrientationHelper helper = fragment.fullScreenHelper;
                int landscapeFlag = landscape ? 1 : 0;
                // The lock flag and the current orientation both follow the result: 1 and true for
                // landscape, 0 and false for portrait.
                helper.userLocked = landscapeFlag != 0;
                helper.currentOrientation = landscapeFlag;
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}
