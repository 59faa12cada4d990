/*
 * Carries an int type that tells receivers what to reload. The two constants are its named values,
 * but the constructor accepts any int.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: media check.
 */
public class MediaCheckEvent {

    public static final int RELOAD_USER_UI = 0;
    public static final int RELOAD_USER_INFO = 1;

    private int type;

    public MediaCheckEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
