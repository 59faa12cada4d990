/*
 * Pairs a main id with a boolean order flag. Both are set only in the constructor and read through
 * getMainId and getOrder.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: live state.
 */
public class LiveStateEvent {

    private String mainId;
    private boolean order;

    public LiveStateEvent(String mainId, boolean order) {
        this.mainId = mainId;
        this.order = order;
    }

    public String getMainId() {
        return mainId;
    }

    public boolean getOrder() {
        return order;
    }

}
