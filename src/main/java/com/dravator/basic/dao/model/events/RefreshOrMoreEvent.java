package com.dravator.basic.dao.model.events;

/**
 * RefreshOrMoreEvent: event posted on the EventBus, with the members its callers use.
 */
public class RefreshOrMoreEvent {

    private boolean canRefresh;
    private int type;

    public RefreshOrMoreEvent(boolean canRefresh, int type) {
        this.canRefresh = canRefresh;
        this.type = type;
    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public int getType() {
        return type;
    }

}
