package com.dravator.basic.dao.model.others.jsbridge;

/**
 * The user token with the time it was made, serialized to JSON and encrypted for web pages.
 */
public class XhJsUserTokenParam {

    private String us;
    private long timestamp;

    public XhJsUserTokenParam(String us, long timestamp) {
        this.us = us;
        this.timestamp = timestamp;
    }

    public String getUs() {
        return us;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
