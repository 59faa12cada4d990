package com.dravator.basic.dao.model.events;

/**
 * RftStartTimeEvent: event posted on the EventBus, with the members its callers use.
 */
public class RftStartTimeEvent {

    private boolean startTime;

    public RftStartTimeEvent(boolean startTime) {
        this.startTime = startTime;
    }

    public boolean isStartTime() {
        return startTime;
    }

    public void setStartTime(boolean startTime) {
        this.startTime = startTime;
    }

}
