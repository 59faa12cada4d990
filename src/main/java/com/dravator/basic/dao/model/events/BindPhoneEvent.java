package com.dravator.basic.dao.model.events;

/**
 * BindPhoneEvent: event posted on the EventBus, with the members its callers use.
 */
public class BindPhoneEvent {

    private String value;

    public BindPhoneEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
