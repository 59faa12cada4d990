package com.ixbero.rtc.net.room;

/**
 * Result of creating a call's room.
 */
public interface CreateRoomCallback {

    void onCreateSuccess();

    void onCreateFailure();
}
