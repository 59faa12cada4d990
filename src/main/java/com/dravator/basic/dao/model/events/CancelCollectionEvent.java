/*
 * Carries the id of one news item, given at construction and read back through getNewsId; there is
 * no setter.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: cancel collection.
 */
public class CancelCollectionEvent {

    private String newsId;

    public CancelCollectionEvent(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsId() {
        return newsId;
    }

}
