package com.ixbero.rtc.net.socket.message;

/**
 * A user of a room as the socket reports it: the user id, the push (getui) client id and the
 * avatar url.
 */
public class RtcUser {
    private String userId;
    private String getuiId;
    private String icon;

    public String getUserId() {
        return userId;
    }

    public String getGetuiId() {
        return getuiId;
    }

    public String getIcon() {
        return icon;
    }
}
