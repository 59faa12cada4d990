package com.dravator.basic.dao.model.events;

/**
 * CommonServiceUpdateEvent: event posted on the EventBus, with the members its callers use.
 */
public class CommonServiceUpdateEvent {


    public CommonServiceUpdateEvent() {
    }

}
