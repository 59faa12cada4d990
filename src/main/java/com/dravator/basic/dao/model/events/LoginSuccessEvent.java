package com.dravator.basic.dao.model.events;

/**
 * LoginSuccessEvent: event posted on the EventBus, with the members its callers use.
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
