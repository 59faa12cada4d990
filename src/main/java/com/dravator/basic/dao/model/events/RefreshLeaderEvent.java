package com.dravator.basic.dao.model.events;

/**
 * RefreshLeaderEvent: event posted on the EventBus, with the members its callers use.
 */
public class RefreshLeaderEvent {


    public RefreshLeaderEvent() {
    }

}
