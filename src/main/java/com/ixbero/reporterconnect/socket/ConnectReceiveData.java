/*
 * Holds the data part of a reporter-connect socket event. ConnectWebSocket.sendEvent fills it
 * before JSON encoding, and Gson fills it from incoming frames, so the field names double as the
 * JSON keys.
 */
package com.ixbero.reporterconnect.socket;

public class ConnectReceiveData {
    private String recordId;
    private String userName;
    private String userPhone;
    private String userPortrait;
    /**
     * ConnectWebSocket sets 1 when the microphone is on and 0 when muted; video follows the same
     * rule for the camera.
     */
    private int audio;
    private int video;

    public int getAudio() {
        return audio;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    /**
     * 用户头像
     */
    public String getUserPortrait() {
        return userPortrait;
    }

    public int getVideo() {
        return video;
    }

    public void setAudio(int audio) {
        this.audio = audio;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * 设置用户头像
     *
     * @param userPortrait 用户头像
     */
    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public void setVideo(int video) {
        this.video = video;
    }
}
