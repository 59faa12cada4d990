package com.dravator.basic.dao.model.events;

/**
 * OnlineTimeEvent: event posted on the EventBus, with the members its callers use.
 */
public class OnlineTimeEvent {

    private int event;
    private int limitSeconds;

    public OnlineTimeEvent(int limitSeconds, int event) {
        this.limitSeconds = limitSeconds;
        this.event = event;
    }

    public int getEvent() {
        return event;
    }

    public int getLimitSeconds() {
        return limitSeconds;
    }

}
