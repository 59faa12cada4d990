package com.dravator.basic.dao.model.events;

/**
 * LoadUrlEvent: event posted on the EventBus, with the members its callers use.
 */
public class LoadUrlEvent {

    private String url;

    public LoadUrlEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

}
