package com.dravator.basic.dao.model.events;

/**
 * AudioPlayChangeEvent: event posted on the EventBus, with the members its callers use.
 */
public class AudioPlayChangeEvent {

    private String pageIdentityHashCode;
    private int position;

    public AudioPlayChangeEvent(String pageIdentityHashCode) {
        this.pageIdentityHashCode = pageIdentityHashCode;
    }

    public AudioPlayChangeEvent(int position) {
        this.position = position;
    }

    public String getPageIdentityHashCode() {
        return pageIdentityHashCode;
    }

    public int getPosition() {
        return position;
    }

}
