package com.dravator.basic.dao.model.events;

/**
 * BindStreetEvent: event posted on the EventBus, with the members its callers use.
 */
public class BindStreetEvent {


    public BindStreetEvent() {
    }

}
