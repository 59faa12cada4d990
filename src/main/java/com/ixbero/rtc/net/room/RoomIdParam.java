package com.ixbero.rtc.net.room;

/**
 * Request body naming a room, for closing it and for asking its data.
 */
class RoomIdParam {
    private String roomId;

    RoomIdParam(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
