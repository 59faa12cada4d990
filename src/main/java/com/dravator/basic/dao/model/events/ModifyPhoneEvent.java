package com.dravator.basic.dao.model.events;

/**
 * ModifyPhoneEvent: event posted on the EventBus, with the members its callers use.
 */
public class ModifyPhoneEvent {

    private String phoneNum;

    public ModifyPhoneEvent(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

}
