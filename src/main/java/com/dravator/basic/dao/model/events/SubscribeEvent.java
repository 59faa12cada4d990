package com.dravator.basic.dao.model.events;

/**
 * SubscribeEvent: event posted on the EventBus, with the members its callers use.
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
