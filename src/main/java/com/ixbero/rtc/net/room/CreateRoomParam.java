/*
 * Request body for the create-room call: RoomExecute.create fills in the room id and the
 * participants, then Gson turns it into JSON; create never sets streamURL or taskId, so they stay
 * null.
 */
package com.ixbero.rtc.net.room;

import java.util.List;

class CreateRoomParam {
    private String roomId;
    /**
     * Holds the caller first and the called user second, in the order create adds them.
     */
    private List<CallUserData> roomUserList;
    private String streamURL;
    private String taskId;

    public CreateRoomParam() {

    }

    public String getRoomId() {
        return roomId;
    }

    public List<CallUserData> getRoomUserList() {
        return roomUserList;
    }

    public String getStreamURL() {
        return streamURL;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomUserList(List<CallUserData> roomUserList) {
        this.roomUserList = roomUserList;
    }

    public void setStreamURL(String streamURL) {
        this.streamURL = streamURL;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
