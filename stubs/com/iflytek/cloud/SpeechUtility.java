// Stand-in for iFlytek speech (com.iflytek.cloud MSC SDK, not served by any registry): SDK start-up.
package com.iflytek.cloud;

import android.content.Context;

/**
 * Starts the speech SDK with the app's parameters ("appid=..."). The iFlytek cloud is not reachable in
 * this build; {@link SpeechSynthesizer} speaks through the device's own text-to-speech engine instead, which
 * needs no app id, so the parameters are only kept.
 */
public class SpeechUtility {
    private static volatile SpeechUtility utility;

    private final Context context;
    private final String params;

    private SpeechUtility(Context context, String params) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null && context != null) {
            utility = new SpeechUtility(context, params);
        }
        return utility;
    }
}
