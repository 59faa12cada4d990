/*
 * Carries the parameters of one audio or video call as a mutable bean. Because it is Serializable,
 * it can be put into an Intent as an extra, which is what VideoChatMultiActivity.launchSelf does
 * under the key BUNDLE_KEY_RTC_PARAM. Setters store values exactly as given, with no checks. Any
 * string field can therefore be null or empty, a boolean false and callType zero until it is set.
 */
package com.ixbero.rtc;

import java.io.Serializable;

/**
 * 音视频通话通过{
 * static void launchSelf(Context context, RtcParam rtcParam)
 * }
 * 启动对应的activity。并传递正确的参数
 */
public class RtcParam implements Serializable {

    /**
     * The fixed serialVersionUID keeps a serialized instance readable by the class after
     * compatible changes; changing it makes deserializing an older instance fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3196099427703562429L;

    /**
     * 是否是呼叫 否则是被呼叫
     */
    private boolean isCall;

    private String callId;

    /**
     * 呼叫人用户cid
     */
    private String callCid;

    /**
     * callName and callHead are declared together; the activity feeds getCallHead straight to
     * Glide as the caller's avatar source, so it may be a URL or null.
     */
    private String callName, callHead;

    /**
     * 呼叫类型
     */
    private int callType;
    /**
     * ROOM_ID
     */
    private String roomId;
    /**
     * 房间名称
     */
    private String roomName;
    /**
     * 上报ID
     */
    private String reportId;
    /**
     * 用户userCid
     */
    private String userCid;

    private String userHead;

    private String userName;

    private String userId;
    /**
     * 用于网络请求的校验数据
     */
    private String userToken;

    /**
     * 是否是 Web端 呼叫
     */
    private boolean isCallWeb;

    private String tenantId;
    /**
     * 是否是加入会议
     */
    private boolean isJoinMeeting;

    public String getCallCid() {
        return callCid;
    }

    public String getCallHead() {
        return callHead;
    }

    public String getCallId() {
        return callId;
    }

    public String getCallName() {
        return callName;
    }

    public int getCallType() {
        return callType;
    }

    /**
     * VideoChatMultiActivity copies this in initBundle and passes it on to the auth request.
     */
    public String getReportId() {
        return reportId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUserCid() {
        return userCid;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Read in VideoChatMultiActivity.initData and handed to AuthExecute as the token for the auth
     * request.
     */
    public String getUserToken() {
        return userToken;
    }

    public boolean isCall() {
        return isCall;
    }

    public boolean isCallWeb() {
        return isCallWeb;
    }

    public boolean isJoinMeeting() {
        return isJoinMeeting;
    }

    /**
     * Boolean setters drop the is prefix (setCall, setCallWeb, setJoinMeeting) while the getters
     * keep it, the JavaBean pairing for boolean properties.
     */
    public void setCall(boolean call) {
        isCall = call;
    }

    public void setCallCid(String callCid) {
        this.callCid = callCid;
    }

    public void setCallHead(String callHead) {
        this.callHead = callHead;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setCallName(String callName) {
        this.callName = callName;
    }

    /**
     * No range is enforced; the activity treats the value 1 specially by hiding its camera
     * controls.
     */
    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setCallWeb(boolean callWeb) {
        isCallWeb = callWeb;
    }

    public void setJoinMeeting(boolean joinMeeting) {
        isJoinMeeting = joinMeeting;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUserCid(String userCid) {
        this.userCid = userCid;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
