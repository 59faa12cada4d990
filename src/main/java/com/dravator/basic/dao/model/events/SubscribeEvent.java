/*
 * Holds a target, a list position, an item id and a subs flag, all read-only here; they stay 0, 0,
 * null and false unless filled by reflection.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: subscribe.
 */
public class SubscribeEvent {

    private int target;
    private int position;
    private String itemId;
    private boolean subs;

    public int getTarget() {
        return target;
    }

    public int getPosition() {
        return position;
    }

    public String getItemId() {
        return itemId;
    }

    public boolean isSubs() {
        return subs;
    }

}
