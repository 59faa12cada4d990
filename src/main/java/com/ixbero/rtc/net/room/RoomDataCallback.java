/*
 * Receives the asynchronous result of RoomExecute.getRoomData on an OkHttp callback thread.
 */
package com.ixbero.rtc.net.room;

public interface RoomDataCallback {
    //接口调用错误
    void onRoomError(int errCode);
    //房间已存在
    void onRoomExist(String otherName);
}
