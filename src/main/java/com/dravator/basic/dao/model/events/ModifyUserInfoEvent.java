package com.dravator.basic.dao.model.events;

/**
 * EventBus event: modify user info.
 */
public class ModifyUserInfoEvent {


    public ModifyUserInfoEvent() {
    }

}
