package com.dravator.basic.dao.model.events;

/**
 * CancellationEvent: event posted on the EventBus, with the members its callers use.
 */
public class CancellationEvent {


    public CancellationEvent() {
    }

}
