package com.dravator.basic.dao.model.events;

/**
 * EventBus event: service refresh.
 */
public class ServiceRefreshEvent {


    public ServiceRefreshEvent() {
    }

}
