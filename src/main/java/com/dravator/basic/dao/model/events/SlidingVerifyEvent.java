/*
 * Serializable holder of one id string with only a getter, so it stays null unless set through
 * serialization or reflection.
 */
package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * EventBus event: sliding verify.
 */
public class SlidingVerifyEvent implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

}
