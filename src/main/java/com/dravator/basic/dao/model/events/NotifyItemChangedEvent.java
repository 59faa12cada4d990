package com.dravator.basic.dao.model.events;

/**
 * EventBus event: notify item changed.
 */
public class NotifyItemChangedEvent {

    private String contentId;

    public String getContentId() {
        return contentId;
    }

}
