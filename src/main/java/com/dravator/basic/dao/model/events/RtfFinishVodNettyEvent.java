package com.dravator.basic.dao.model.events;

/**
 * RtfFinishVodNettyEvent: event posted on the EventBus, with the members its callers use.
 */
public class RtfFinishVodNettyEvent {


    public RtfFinishVodNettyEvent() {
    }

}
