package com.dravator.basic.dao.model.events;

/**
 * RtfUpdateActivityEvent: event posted on the EventBus, with the members its callers use.
 */
public class RtfUpdateActivityEvent {


    public RtfUpdateActivityEvent() {
    }

}
