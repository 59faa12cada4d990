package com.dravator.basic.dao.model.events;

/**
 * PhotoClickEvent: event posted on the EventBus, with the members its callers use.
 */
public class PhotoClickEvent {


    public PhotoClickEvent() {
    }

}
