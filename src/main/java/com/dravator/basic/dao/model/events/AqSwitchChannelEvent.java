package com.dravator.basic.dao.model.events;

/**
 * EventBus event: aq switch channel.
 */
public class AqSwitchChannelEvent {


    public AqSwitchChannelEvent() {
    }

}
