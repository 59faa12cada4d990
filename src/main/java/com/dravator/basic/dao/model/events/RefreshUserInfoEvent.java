package com.dravator.basic.dao.model.events;

/**
 * RefreshUserInfoEvent: event posted on the EventBus, with the members its callers use.
 */
public class RefreshUserInfoEvent {

    private String userId;

    public RefreshUserInfoEvent() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
