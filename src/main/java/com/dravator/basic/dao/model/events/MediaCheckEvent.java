package com.dravator.basic.dao.model.events;

/**
 * EventBus event: media check.
 */
public class MediaCheckEvent {

    public static final int RELOAD_USER_UI = 0;
    public static final int RELOAD_USER_INFO = 1;

    private String type;

    public MediaCheckEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

}
