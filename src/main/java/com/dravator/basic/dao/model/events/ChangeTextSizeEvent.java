package com.dravator.basic.dao.model.events;

/**
 * EventBus event: change text size.
 */
public class ChangeTextSizeEvent {


    public ChangeTextSizeEvent() {
    }

}
