package com.dravator.basic.dao.model.events;

/**
 * MediaChangeEvent: event posted on the EventBus, with the members its callers use.
 */
public class MediaChangeEvent {

    private String mediaId;

    public MediaChangeEvent(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

}
