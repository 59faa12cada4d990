/*
 * Request body for the call-invitation push, serialized to JSON by Gson in PushExecute.realPush.
 * Top-level fields give the tenant, title and alert text, userInfoList names the callees, and
 * connectionPushRequest describes the room and caller. realPush builds one instance per invitation
 * and sends it once.
 */
package com.ixbero.rtc.net.push;

import java.util.List;

/**
 * 连麦推送参数
 */
class PushParam {

    /**
     * realPush sets a fixed invitation text here and the caller's name as title.
     */
    private String alert;
    private String componentStr;
    private String packageStr;
    /**
     * realPush stores the looked-up appId here as decimal text.
     */
    private String tenantId;
    private String title;
    /**
     * realPush always sends a one-element list holding the callee.
     */
    private List<UserInfoListBean> userInfoList;
    private ConnectionPushRequestBean connectionPushRequest;

    public String getAlert() {
        return alert;
    }

    public String getComponentStr() {
        return componentStr;
    }

    public ConnectionPushRequestBean getConnectionPushRequest() {
        return connectionPushRequest;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTitle() {
        return title;
    }

    public List<UserInfoListBean> getUserInfoList() {
        return userInfoList;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setComponentStr(String componentStr) {
        this.componentStr = componentStr;
    }

    public void setConnectionPushRequest(ConnectionPushRequestBean connectionPushRequest) {
        this.connectionPushRequest = connectionPushRequest;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserInfoList(List<UserInfoListBean> userInfoList) {
        this.userInfoList = userInfoList;
    }


    /**
     * One push target: the callee's user id and client id as given to PushExecute.
     */
    public static class UserInfoListBean {

        private String clientId;
        private String userId;

        public String getClientId() {
            return clientId;
        }

        public String getUserId() {
            return userId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Describes the call: room, caller id, caller name and avatar, start time and single-call
     * flag.
     */
    public static class ConnectionPushRequestBean {
        /**
         * hostId : string
         * icon : string
         * liveTitle : string
         * reportId : 0
         * roomId : string
         * singleCall : 0
         * startDate : 0
         */

        private String hostId;
        /**
         * Caller's avatar value, passed through from selfUserHead unchanged.
         */
        private String icon;
        /**
         * Caller's display name, the same value as the top-level title.
         */
        private String liveTitle;
        /**
         * realPush leaves this at the int default 0.
         */
        private int reportId;
        private String roomId;
        /**
         * realPush always sets 1 here.
         */
        private int singleCall;
        /**
         * Epoch milliseconds from System.currentTimeMillis when realPush built the request.
         */
        private long startDate;

        public String getHostId() {
            return hostId;
        }

        public String getIcon() {
            return icon;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public int getReportId() {
            return reportId;
        }

        public String getRoomId() {
            return roomId;
        }

        public int getSingleCall() {
            return singleCall;
        }

        public long getStartDate() {
            return startDate;
        }

        public void setHostId(String hostId) {
            this.hostId = hostId;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
        }

        public void setReportId(int reportId) {
            this.reportId = reportId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setSingleCall(int singleCall) {
            this.singleCall = singleCall;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }
    }


}
