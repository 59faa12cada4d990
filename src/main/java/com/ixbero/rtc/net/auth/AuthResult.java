/*
 * Gson target for the data part of the authentication reply. AuthExecute copies every field into
 * AliRtcAuthInfo, with roomId used as the channel id.
 */
package com.ixbero.rtc.net.auth;

public class AuthResult {

    private String appId;
    /**
     * A primitive long, so it stays 0 if the reply leaves it out, while missing string fields stay
     * null.
     */
    private long timestamp;
    /**
     * Declared in C style; Gson fills it from a JSON array, and it stays null when the reply has
     * no such key.
     */
    private String gslb[];
    private String nonce;
    private String roomId;
    private String token;
    private String userId;

    public String getAppId() {
        return appId;
    }

    public String[] getGslb() {
        return gslb;
    }

    public String getNonce() {
        return nonce;
    }

    public String getRoomId() {
        return roomId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setGslb(String[] gslb) {
        this.gslb = gslb;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTimestamp(long timeStamp) {
        this.timestamp = timeStamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
