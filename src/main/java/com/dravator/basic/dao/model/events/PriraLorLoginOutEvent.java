package com.dravator.basic.dao.model.events;

/**
 * PriraLorLoginOutEvent: event posted on the EventBus, with the members its callers use.
 */
public class PriraLorLoginOutEvent {


    public PriraLorLoginOutEvent() {
    }

}
