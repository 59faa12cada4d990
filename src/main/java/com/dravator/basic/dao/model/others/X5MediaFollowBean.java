package com.dravator.basic.dao.model.others;

/**
 * X5MediaFollowBean: model, with the members its callers use.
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
