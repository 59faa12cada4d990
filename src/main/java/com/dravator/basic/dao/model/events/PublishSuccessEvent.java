package com.dravator.basic.dao.model.events;

/**
 * Posted after a short video is published, with the id it was published under.
 */
public class PublishSuccessEvent {

    private String id;

    public PublishSuccessEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
