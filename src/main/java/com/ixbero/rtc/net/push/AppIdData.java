/*
 * Holds the data part of the app-id lookup response, which Gson fills from JSON. PushExecute.push
 * reads only appId and hands it to realPush, and a null object counts as failure.
 */
package com.ixbero.rtc.net.push;

class AppIdData {

    private long appId;
    private String appName;
    private int appType;
    private int id;

    public long getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public int getAppType() {
        return appType;
    }

    public int getId() {
        return id;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setId(int id) {
        this.id = id;
    }


}
