package com.dravator.basic.dao.model.events;

/**
 * Posted when a short video is collected (isCollect 1) or uncollected (0).
 */
public class PaiCollectEvent {

    private int isCollect;
    private String id;

    public PaiCollectEvent(int isCollect, String id) {
        this.isCollect = isCollect;
        this.id = id;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public String getId() {
        return id;
    }
}
