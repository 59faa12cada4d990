/*
 * Carries one media id, given at construction and read back through getMediaId; there is no
 * setter.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: media change.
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
