package com.dravator.basic.dao.model.events;

/**
 * DetailVerticalPlayStateEvent: event posted on the EventBus, with the members its callers use.
 */
public class DetailVerticalPlayStateEvent {

    private int type;

    public DetailVerticalPlayStateEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
