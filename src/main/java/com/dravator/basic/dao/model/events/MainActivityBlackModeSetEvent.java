package com.dravator.basic.dao.model.events;

/**
 * Asks the main screen to switch its dark (black) bars on or off, e.g. while a full-screen live plays.
 */
public class MainActivityBlackModeSetEvent {

    private boolean blackMode;

    public MainActivityBlackModeSetEvent(boolean blackMode) {
        this.blackMode = blackMode;
    }

    public boolean isBlackMode() {
        return blackMode;
    }
}
