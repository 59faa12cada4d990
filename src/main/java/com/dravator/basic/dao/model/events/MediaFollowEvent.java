package com.dravator.basic.dao.model.events;

/**
 * Posted when a media account is followed or unfollowed, so every screen showing it updates its
 * follow state. isSubscribe is 1 when followed, 0 when not; mediaPosition names the list row, or
 * -1 when the sender has none.
 */
public class MediaFollowEvent {

    private String mediaId;
    private int isSubscribe;
    private int mediaPosition = -1;

    public MediaFollowEvent(String mediaId, int isSubscribe) {
        this.mediaId = mediaId;
        this.isSubscribe = isSubscribe;
    }

    public MediaFollowEvent(String mediaId, int isSubscribe, int mediaPosition) {
        this.mediaId = mediaId;
        this.isSubscribe = isSubscribe;
        this.mediaPosition = mediaPosition;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public int getMediaPosition() {
        return mediaPosition;
    }
}
