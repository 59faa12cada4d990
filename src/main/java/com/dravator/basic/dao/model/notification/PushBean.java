/*
 * Top level of a push payload: a title, a content text and a PushCustomBean with the details. All
 * three are read-only here and null unless filled by reflection or Java serialization.
 */
package com.dravator.basic.dao.model.notification;

import java.io.Serializable;

/**
 * Model: push.
 */
public class PushBean implements Serializable {

    private PushCustomBean custom;
    private String title;
    private String content;

    public PushCustomBean getCustom() {
        return custom;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

}
