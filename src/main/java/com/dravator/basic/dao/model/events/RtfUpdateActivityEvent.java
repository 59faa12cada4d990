package com.dravator.basic.dao.model.events;

/**
 * EventBus event: rtf update activity.
 */
public class RtfUpdateActivityEvent {


    public RtfUpdateActivityEvent() {
    }

}
