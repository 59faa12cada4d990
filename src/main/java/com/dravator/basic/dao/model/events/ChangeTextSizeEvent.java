package com.dravator.basic.dao.model.events;

/**
 * ChangeTextSizeEvent: event posted on the EventBus, with the members its callers use.
 */
public class ChangeTextSizeEvent {


    public ChangeTextSizeEvent() {
    }

}
