package com.dravator.basic.dao.model.events;

/**
 * AddCollectionEvent: event posted on the EventBus, with the members its callers use.
 */
public class AddCollectionEvent {

    private String newsId;

    public AddCollectionEvent(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsId() {
        return newsId;
    }

}
