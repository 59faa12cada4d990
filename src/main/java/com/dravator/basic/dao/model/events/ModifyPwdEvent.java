package com.dravator.basic.dao.model.events;

/**
 * EventBus event: modify pwd.
 */
public class ModifyPwdEvent {


    public ModifyPwdEvent() {
    }

}
