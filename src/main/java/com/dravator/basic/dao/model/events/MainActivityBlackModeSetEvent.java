package com.dravator.basic.dao.model.events;

/**
 * MainActivityBlackModeSetEvent: event posted on the EventBus, with the members its callers use.
 */
public class MainActivityBlackModeSetEvent {

    private boolean value;

    public MainActivityBlackModeSetEvent(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

}
