package com.dravator.basic.dao.model.events;

/**
 * AqSwitchChannelEvent: event posted on the EventBus, with the members its callers use.
 */
public class AqSwitchChannelEvent {


    public AqSwitchChannelEvent() {
    }

}
