package com.dravator.basic.dao.model.events;

/**
 * EventBus event: prira lor login in.
 */
public class PriraLorLoginInEvent {


    public PriraLorLoginInEvent() {
    }

}
