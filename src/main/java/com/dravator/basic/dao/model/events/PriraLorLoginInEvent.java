package com.dravator.basic.dao.model.events;

/**
 * PriraLorLoginInEvent: event posted on the EventBus, with the members its callers use.
 */
public class PriraLorLoginInEvent {


    public PriraLorLoginInEvent() {
    }

}
