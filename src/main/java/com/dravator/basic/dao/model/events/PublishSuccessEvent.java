package com.dravator.basic.dao.model.events;

/**
 * PublishSuccessEvent: event posted on the EventBus, with the members its callers use.
 */
public class PublishSuccessEvent {

    private String value;

    public PublishSuccessEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
