package com.dravator.basic.dao.model.events;

/**
 * CancelCollectionEvent: event posted on the EventBus, with the members its callers use.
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
