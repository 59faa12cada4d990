/*
 * Carries one url string, set at construction and read back through getUrl; there is no setter.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: load url.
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
