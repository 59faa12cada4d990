package com.dravator.basic.dao.model.events;

/**
 * NotifyItemChangedEvent: event posted on the EventBus, with the members its callers use.
 */
public class NotifyItemChangedEvent {

    private String contentId;

    public String getContentId() {
        return contentId;
    }

}
