package com.ixbero.rtc.net.socket.message;

import java.util.List;

/**
 * Data of a socket message: the room, the sending user, the users it is addressed to and, in
 * answer to GET_USER_INFO, the room's users.
 */
public class ReceiveData {
    private String roomId;
    private String userId;
    private String tenantId;
    private List<String> userIds;
    private RoomResponse roomResponse;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public RoomResponse getRoomResponse() {
        return roomResponse;
    }

    /**
     * The room's users as the server knows them.
     */
    public static class RoomResponse {
        private List<RtcUser> userIds;

        public List<RtcUser> getUserIds() {
            return userIds;
        }
    }
}
