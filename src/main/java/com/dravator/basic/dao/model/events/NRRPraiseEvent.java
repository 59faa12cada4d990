package com.dravator.basic.dao.model.events;

/**
 * NRRPraiseEvent: event posted on the EventBus, with the members its callers use.
 */
public class NRRPraiseEvent {

    private boolean attend;
    private String id;

    public boolean isAttend() {
        return attend;
    }

    public String getId() {
        return id;
    }

}
