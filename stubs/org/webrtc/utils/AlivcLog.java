// Stand-in for Alibaba RTC (AliRTC SDK, not served by any registry): the SDK's logger, writing to android.util.Log.
package org.webrtc.utils;

import android.util.Log;

/** The RTC SDK's logger. */
public class AlivcLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
