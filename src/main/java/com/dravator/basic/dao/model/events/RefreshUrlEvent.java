package com.dravator.basic.dao.model.events;

/**
 * RefreshUrlEvent: event posted on the EventBus, with the members its callers use.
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
