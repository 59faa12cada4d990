package com.dravator.basic.dao.model.events;

/**
 * EventBus event: refresh leader.
 */
public class RefreshLeaderEvent {


    public RefreshLeaderEvent() {
    }

}
