package com.dravator.basic.dao.model.events;

/**
 * ServiceRefreshEvent: event posted on the EventBus, with the members its callers use.
 */
public class ServiceRefreshEvent {


    public ServiceRefreshEvent() {
    }

}
