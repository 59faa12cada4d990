package com.dravator.basic.dao.model.events;

/**
 * EventBus event: rtf finish vod netty.
 */
public class RtfFinishVodNettyEvent {


    public RtfFinishVodNettyEvent() {
    }

}
