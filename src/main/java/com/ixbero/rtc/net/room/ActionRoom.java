package com.ixbero.rtc.net.room;

/**
 * What can be done with a call's room on the RTC server: create it, ask for its data, close it.
 */
public interface ActionRoom {

    // 关闭房间
    void close();

    // 创建房间
    void create(CreateRoomCallback callback);

    // 房间信息
    void getRoomData(RoomDataCallback callback);
}
