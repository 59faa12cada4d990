/*
 * Exposes an attend flag and an id through getters. Under the default constructor they start as
 * false and null.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: nrr praise.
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
