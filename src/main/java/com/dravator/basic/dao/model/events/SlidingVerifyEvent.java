package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * SlidingVerifyEvent: event posted on the EventBus, with the members its callers use.
 */
public class SlidingVerifyEvent implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

}
