/*
 * JSON body of the authentication request, serialized by Gson in AuthExecute. The fluent methods
 * return this so a call can chain them, and the plain setters do the same job without chaining.
 */
package com.ixbero.rtc.net.auth;

public class AuthParam {

    /**
     * Starts at 0 and is set to 1 by AuthExecute for video calls; being a primitive, it is always
     * present in the JSON.
     */
    private int identity=0;
    private String reportId;
    private String roomId;
    private String userId;

    public int getIdentity() {
        return identity;
    }

    public String getReportId() {
        return reportId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }

    public AuthParam identity(int identity) {
        this.identity = identity;
        return this;
    }

    public AuthParam reportId(String reportId) {
        this.reportId = reportId;
        return this;
    }

    public AuthParam roomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public AuthParam userId(String userId) {
        this.userId = userId;
        return this;
    }
}
