// Stand-in for Alibaba RTC (AliRTC SDK, not served by any registry): the credentials for joining a channel.
package com.alivc.rtc;

/** What the app's auth server hands out for joining one channel. */
public class AliRtcAuthInfo {
    private String appId;
    private String channelId;
    private String userId;
    private String nonce;
    private long timestamp;
    private String token;
    private String[] gslb;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setGslb(String[] gslb) {
        this.gslb = gslb;
    }
}
