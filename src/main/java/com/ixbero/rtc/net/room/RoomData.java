/*
 * Gson target for the data part of a room response, read as BaseResult<RoomData> by both create
 * and getRoomData. create only checks that the result succeeded. getRoomData walks userIds to find
 * the local user and decide whether the room can be entered. The shown code only reads these
 * values; Gson fills the fields from the JSON.
 */
package com.ixbero.rtc.net.room;

import java.util.List;

class RoomData {
    private String roomId;
    private String streamURL;
    private String taskId;
    /**
     * getRoomData treats a null or empty list as an error and reports the result code through
     * onRoomError.
     */
    private List<UserIdsBean> userIds;
    private boolean open;

    public RoomData() {

    }

    public String getRoomId() {
        return roomId;
    }

    public String getStreamURL() {
        return streamURL;
    }

    public String getTaskId() {
        return taskId;
    }

    public List<UserIdsBean> getUserIds() {
        return userIds;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStreamURL(String streamURL) {
        this.streamURL = streamURL;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUserIds(List<UserIdsBean> userIds) {
        this.userIds = userIds;
    }

    /**
     * One room member as returned by the server; getRoomData uses only userId, name and entered.
     */
    public static class UserIdsBean {

        private boolean audio;
        /**
         * If the member matched to the local user has this set, getRoomData calls onRoomError
         * instead of onRoomExist.
         */
        private boolean entered;
        private String getuiId;
        private String icon;
        private int identity;
        private boolean joined;
        /**
         * When non-empty for the matched member, this name is passed to onRoomExist in place of
         * the local userName.
         */
        private String name;
        /**
         * A member is matched when the local user id contains this string as a substring, not by
         * equality.
         */
        private String userId;
        private boolean video;

        public String getGetuiId() {
            return getuiId;
        }

        public String getIcon() {
            return icon;
        }

        public int getIdentity() {
            return identity;
        }

        public String getName() {
            return name;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isAudio() {
            return audio;
        }

        public boolean isEntered() {
            return entered;
        }

        public boolean isJoined() {
            return joined;
        }

        public boolean isVideo() {
            return video;
        }

        public void setAudio(boolean audio) {
            this.audio = audio;
        }

        public void setEntered(boolean entered) {
            this.entered = entered;
        }

        public void setGetuiId(String getuiId) {
            this.getuiId = getuiId;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public void setJoined(boolean joined) {
            this.joined = joined;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVideo(boolean video) {
            this.video = video;
        }
    }
}
