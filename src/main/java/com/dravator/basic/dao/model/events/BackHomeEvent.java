package com.dravator.basic.dao.model.events;

/**
 * BackHomeEvent: event posted on the EventBus, with the members its callers use.
 */
public class BackHomeEvent {


    public BackHomeEvent() {
    }

}
