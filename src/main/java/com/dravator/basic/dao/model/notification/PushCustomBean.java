/*
 * Holds the custom part of a push: call fields such as rtcUserId, roomId, dialledTimeout,
 * singleCall and callType, connection fields, and message fields that describe pushed content.
 * Every field is read through a getter, and singleCall is the only one that can also be changed
 * afterwards. Absent values keep Java defaults: null strings, 0 for callType, contentType and
 * dialledTimeout, false for the flags.
 */
package com.dravator.basic.dao.model.notification;

/**
 * Model: push custom.
 */
public class PushCustomBean {

    private String rtcUserId;
    private String presenterRtcId;
    private String presenterName;
    private String presenterIcon;
    private String roomId;
    private String deptName;
    private long dialledTimeout;
    private boolean singleCall;
    private int callType;
    private String id;
    /**
     * An int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int contentType;
    private boolean xWMRTCPush;
    private boolean reporterConnection;
    private String connectionId;
    private String phone;
    private boolean special;
    private String url;
    private String pubUrl;
    /**
     * isChild and mListpattern are strings here, whereas NotifyMessage keeps isChild and
     * listpattern as ints, so copying them across needs a number parse.
     */
    private String isChild;
    private String msgCode;
    private String msgType;
    private String messageId;
    private String type;
    private String createTime;
    private String pushId;
    private String mListpattern;

    public String getRtcUserId() {
        return rtcUserId;
    }

    public String getPresenterRtcId() {
        return presenterRtcId;
    }

    public String getPresenterName() {
        return presenterName;
    }

    public String getPresenterIcon() {
        return presenterIcon;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getDeptName() {
        return deptName;
    }

    public long getDialledTimeout() {
        return dialledTimeout;
    }

    public boolean isSingleCall() {
        return singleCall;
    }

    public int getCallType() {
        return callType;
    }

    public String getId() {
        return id;
    }

    public int getContentType() {
        return contentType;
    }

    public boolean isXWMRTCPush() {
        return xWMRTCPush;
    }

    public boolean isReporterConnection() {
        return reporterConnection;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isSpecial() {
        return special;
    }

    public String getUrl() {
        return url;
    }

    public String getPubUrl() {
        return pubUrl;
    }

    public String getIsChild() {
        return isChild;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPushId() {
        return pushId;
    }

    public String getmListpattern() {
        return mListpattern;
    }

    /**
     * The only setter here, so other code can adjust the single-call flag on a push that has
     * already been received, while every other field stays as it came in.
     */
    public void setSingleCall(boolean singleCall) {
        this.singleCall = singleCall;
    }
}
