package com.dravator.basic.dao.model.others;

/**
 * NotifyMessage: model, with the members its callers use.
 */
public class NotifyMessage {

    private String id;
    private String title;
    private String contentType;

    public NotifyMessage() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContentType() {
        return contentType;
    }

}
