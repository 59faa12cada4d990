package com.dravator.basic.dao.model.events;

/**
 * ModifyPwdEvent: event posted on the EventBus, with the members its callers use.
 */
public class ModifyPwdEvent {


    public ModifyPwdEvent() {
    }

}
