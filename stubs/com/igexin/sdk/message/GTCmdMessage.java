// Stand-in for GeTui push (com.getui:gtsdk, not served by any registry): the result of a push command.
package com.igexin.sdk.message;

/** The answer to a command sent to the push service (set tag, bind alias, ...); the app only logs it. */
public class GTCmdMessage extends GTPushMessage {
    private final int action;

    public GTCmdMessage(String appid, String taskId, String messageId, String pkgName, String clientId, int action) {
        super(appid, taskId, messageId, pkgName, clientId);
        this.action = action;
    }

    @Override
    public String toString() {
        return "GTCmdMessage{action=" + action + ", appid=" + getAppid() + ", clientId=" + getClientId() + "}";
    }
}
