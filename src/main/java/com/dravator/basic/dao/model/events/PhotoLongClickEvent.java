package com.dravator.basic.dao.model.events;

/**
 * PhotoLongClickEvent: event posted on the EventBus, with the members its callers use.
 */
public class PhotoLongClickEvent {


    public PhotoLongClickEvent() {
    }

}
