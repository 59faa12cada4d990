package com.dravator.basic.dao.model.events;

/**
 * EventBus event: back home.
 */
public class BackHomeEvent {


    public BackHomeEvent() {
    }

}
