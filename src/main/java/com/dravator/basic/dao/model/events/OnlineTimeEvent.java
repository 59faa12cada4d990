/*
 * Holds a limit in seconds and an int event code, both set only at construction.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: online time.
 */
public class OnlineTimeEvent {

    private int event;
    private int limitSeconds;

    /**
     * The limit comes first and the event second, the reverse of the field order; swapping these
     * two ints still compiles.
     */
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
