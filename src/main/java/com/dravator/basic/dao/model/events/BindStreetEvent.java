package com.dravator.basic.dao.model.events;

/**
 * EventBus event: bind street.
 */
public class BindStreetEvent {


    public BindStreetEvent() {
    }

}
