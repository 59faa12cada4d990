/*
 * Pairs a canRefresh flag with an int type. Both are set by the constructor and read back through
 * isCanRefresh and getType; there are no setters.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: refresh or more.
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
