/*
 * Holds a media id and an int isSubscribe value, which is 0 when unset; both are read-only here.
 */
package com.dravator.basic.dao.model.others;

/**
 * Model: x5 media follow.
 */
public class X5MediaFollowBean {

    private int isSubscribe;
    private String mediaId;

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public String getMediaId() {
        return mediaId;
    }

}
