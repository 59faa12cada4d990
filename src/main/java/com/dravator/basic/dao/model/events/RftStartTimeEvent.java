/*
 * Carries one boolean flag, set by the constructor and changeable through the setter, so a
 * subscriber reads whatever value was stored last.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: rft start time.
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
