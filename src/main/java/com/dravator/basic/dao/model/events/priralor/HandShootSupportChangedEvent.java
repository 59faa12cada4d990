/*
 * Reports a support change for one item: its id, a status and a count, all set through setters
 * after the no-argument constructor. SUB and ADD are int constants while status is a String, so
 * comparing the two needs a conversion.
 */
package com.dravator.basic.dao.model.events.priralor;

/**
 * EventBus event: hand shoot support changed.
 */
public class HandShootSupportChangedEvent {

    public static final int SUB = 0;
    public static final int ADD = 1;

    private String id;
    private String status;
    /**
     * A long, so counts beyond the int range still fit; 0 until setCount is called.
     */
    private long count;

    public HandShootSupportChangedEvent() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

}
