package com.dravator.basic.dao.model.events;

/**
 * UpdateIntegralEvent: event posted on the EventBus, with the members its callers use.
 */
public class UpdateIntegralEvent {

    private int value;

    public UpdateIntegralEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
