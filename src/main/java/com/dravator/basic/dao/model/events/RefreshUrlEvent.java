package com.dravator.basic.dao.model.events;

/**
 * EventBus event: refresh url.
 */
public class RefreshUrlEvent {

    private String fragment;
    private String url;

    public String getFragment() {
        return fragment;
    }

    public String getUrl() {
        return url;
    }

}
