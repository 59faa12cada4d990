// Stand-in for GeTui push (com.getui:gtsdk, not served by any registry): a pass-through (data) message.
package com.igexin.sdk.message;

/** A pass-through message: the ids of {@link GTPushMessage} and the app's own payload bytes. */
public class GTTransmitMessage extends GTPushMessage {
    private final byte[] payload;

    public GTTransmitMessage(String appid, String taskId, String messageId, String pkgName, String clientId, byte[] payload) {
        super(appid, taskId, messageId, pkgName, clientId);
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
