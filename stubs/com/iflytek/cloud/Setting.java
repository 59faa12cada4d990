// Stand-in for iFlytek speech (com.iflytek.cloud MSC SDK, not served by any registry): global SDK settings.
package com.iflytek.cloud;

/** Global switches of the speech SDK. */
public class Setting {
    static volatile boolean showLog = true;

    /** Whether the speech engine writes its progress to the log. */
    public static void setShowLog(boolean show) {
        showLog = show;
    }
}
