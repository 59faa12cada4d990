// Stand-in for GeTui push (com.getui:gtsdk, not served by any registry): the push client.
package com.igexin.sdk;

import android.content.Context;

/**
 * GeTui's push client. Registering with the GeTui servers needs the vendor SDK, which this build does
 * not have: the device never gets a client id (null, as before registration), turning push on or off
 * only records the user's choice, and feedback on a message cannot be sent.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private volatile boolean pushTurnedOn = true;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** The id GeTui gave this device; null while the device is not registered, which here is always. */
    public String getClientid(Context context) {
        return null;
    }

    public void turnOnPush(Context context) {
        pushTurnedOn = true;
    }

    public void turnOffPush(Context context) {
        pushTurnedOn = false;
    }

    /** Reports an action on a received message to GeTui; false: no connection to GeTui exists. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
