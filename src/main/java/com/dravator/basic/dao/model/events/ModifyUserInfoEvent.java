package com.dravator.basic.dao.model.events;

/**
 * ModifyUserInfoEvent: event posted on the EventBus, with the members its callers use.
 */
public class ModifyUserInfoEvent {


    public ModifyUserInfoEvent() {
    }

}
