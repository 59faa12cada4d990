/*
 * Carries a praise update for one item: the id it names, a praise state and a praise count. The
 * no-argument constructor leaves id null and both ints 0, so each setter has to be called for the
 * event to carry anything but those defaults.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: state.
 */
public class StateEvent {

    private String id;
    private int praiseState;
    private int praiseCount;

    public StateEvent() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

}
