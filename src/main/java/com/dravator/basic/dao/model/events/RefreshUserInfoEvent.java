/*
 * The user id is optional: the constructor leaves it null, and a sender may fill it through
 * setUserId.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: refresh user info.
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
