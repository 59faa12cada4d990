/*
 * Holds an optional user id. The no-argument constructor leaves it null, so receivers must handle
 * a missing id.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: login success.
 */
public class LoginSuccessEvent {

    private String userId;

    public LoginSuccessEvent(String userId) {
        this.userId = userId;
    }

    public LoginSuccessEvent() {
    }

    public String getUserId() {
        return userId;
    }

}
