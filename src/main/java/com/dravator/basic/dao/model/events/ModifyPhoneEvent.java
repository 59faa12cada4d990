/*
 * Carries one phone number string, given at construction and read back through getPhoneNum; there
 * is no setter.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: modify phone.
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
