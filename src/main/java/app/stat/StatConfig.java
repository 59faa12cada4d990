/*
 * Process-wide static settings and session state read by the tracking code. Nothing here validates
 * values, so unset string fields stay null until assigned.
 */
package app.stat;

public class StatConfig {
    public static String appId;
    public static String channelId;
    public static String appKey;
    public static String appVersion;

    /**
     * On by default; EventQueue checks it on every enqueue.
     */
    public static boolean trackingEnabled = true;//默认开
    public static String currentPageId;
    public static String referrerPageId;
    public static String sessionId;

    /**
     * Both bounds start at 0 and are passed as they stand into each event's gc window.
     */
    public static long gcStartTime = 0L;
    public static long gcEndTime = 0L;
    /**
     * Only reported through isInitialized; no method here sets it.
     */
    public static boolean initialized = false;

    public static long getGcEndTime() {
        return gcEndTime;
    }

    public static long getGcStartTime() {
        return gcStartTime;
    }

    public static String getCurrentPageId() {
        return currentPageId;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String sessionId) {
        StatConfig.sessionId = sessionId;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isTrackingEnabled() {
        return trackingEnabled;
    }
}
