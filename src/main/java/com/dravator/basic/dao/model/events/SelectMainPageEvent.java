package com.dravator.basic.dao.model.events;

/**
 * SelectMainPageEvent: event posted on the EventBus, with the members its callers use.
 */
public class SelectMainPageEvent {


    public SelectMainPageEvent() {
    }

}
