package com.dravator.basic.dao.model.events;

/**
 * EventBus event: prira lor login out.
 */
public class PriraLorLoginOutEvent {


    public PriraLorLoginOutEvent() {
    }

}
