package com.dravator.basic.dao.model.events;

/**
 * EventBus event: detail vertical play state.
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
