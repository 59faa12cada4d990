// Stand-in for GeTui push (com.getui:gtsdk, not served by any registry): a notification message.
package com.igexin.sdk.message;

/** A notification shown by the push service: the ids of {@link GTPushMessage}, its title and text. */
public class GTNotificationMessage extends GTPushMessage {
    private final String title;
    private final String content;

    public GTNotificationMessage(String appid, String taskId, String messageId, String pkgName, String clientId,
                                 String title, String content) {
        super(appid, taskId, messageId, pkgName, clientId);
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
