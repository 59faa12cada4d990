package com.dravator.basic.dao.model.events;

/**
 * Posted after a phone number is bound, with the number.
 */
public class BindPhoneEvent {

    private String phone;

    public BindPhoneEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
