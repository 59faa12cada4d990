package com.dravator.basic.dao.model.events;

/**
 * EventBus event: common service update.
 */
public class CommonServiceUpdateEvent {


    public CommonServiceUpdateEvent() {
    }

}
