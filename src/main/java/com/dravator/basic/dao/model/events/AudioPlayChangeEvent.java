package com.dravator.basic.dao.model.events;

/**
 * Posted when list audio starts, stops or changes; pageIdentityHashCode is the hashCode of the
 * page that played it, so only that page redraws its rows.
 */
public class AudioPlayChangeEvent {

    private int pageIdentityHashCode;

    public AudioPlayChangeEvent(int pageIdentityHashCode) {
        this.pageIdentityHashCode = pageIdentityHashCode;
    }

    public int getPageIdentityHashCode() {
        return pageIdentityHashCode;
    }
}
