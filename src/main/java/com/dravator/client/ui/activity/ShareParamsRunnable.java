/*
 * Runs once the page has answered getShareParams(), turning the raw answer into a ShareData and
 * passing it to the page fragment's share with no poster callback. An empty answer, a finishing
 * activity or a fragment of another type ends the run quietly.
 */
package com.dravator.client.ui.activity;

import android.text.TextUtils;

import com.dravator.client.bridge.data.ShareData;
import com.dravator.client.ui.fragment.AbsClientFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Shares what the page answered to getShareParams(): the value comes back JSON-encoded (an object,
 * or a string holding the object) and is shared through the page's fragment.
 */
public class ShareParamsRunnable implements Runnable {

    private final AbsClientActivity activity;
    private final String data;

    public ShareParamsRunnable(AbsClientActivity activity, String data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(data) || "null".equals(data) || activity.isFinishing()
                || !(activity.fragment instanceof AbsClientFragment)) {
            return;
        }
        try {
            JsonElement element = JsonParser.parseString(data);
            if (element.isJsonPrimitive()) {
                // An answer that is a JSON string, e.g. the text {"url":"a"} inside quotes, parses
                // first to a primitive whose content is parsed again into the object.
                element = JsonParser.parseString(element.getAsString());
            }
            if (!element.isJsonObject()) {
                return;
            }
            ShareData shareData = new Gson().fromJson(element, ShareData.class);
            ((AbsClientFragment) activity.fragment).share(shareData, null);
        } catch (RuntimeException e) {
            // Malformed JSON throws Gson's unchecked syntax exception, which is printed and the
            // share skipped.
            e.printStackTrace();
        }
    }
}
