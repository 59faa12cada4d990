/*
 * Request body for the hang-up call, serialized to JSON by Gson in PushExecute.hangUp. It carries
 * the appId learned during the earlier push, the caller's name as realName, and a list of callees,
 * and hangUp always puts exactly one entry in that list.
 */
package com.ixbero.rtc.net.push;

import java.util.List;

class HangUpParam {

    private long appId;
    private String realName;
    private List<UserInfoListBean> userInfoList;

    public long getAppId() {
        return appId;
    }

    public String getRealName() {
        return realName;
    }

    public List<UserInfoListBean> getUserInfoList() {
        return userInfoList;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserInfoList(List<UserInfoListBean> userInfoList) {
        this.userInfoList = userInfoList;
    }

    /**
     * One hang-up target: the callee's user and client ids, plus the collapse id taken from the
     * push response.
     */
    public static class UserInfoListBean {

        /**
         * Copied from the first entry of the push response data; left null when no push succeeded
         * or the response list was empty.
         */
        private String apnsCollapseId;
        private String clientId;
        private String userId;

        public String getApnsCollapseId() {
            return apnsCollapseId;
        }

        public String getClientId() {
            return clientId;
        }

        public String getUserId() {
            return userId;
        }

        public void setApnsCollapseId(String apnsCollapseId) {
            this.apnsCollapseId = apnsCollapseId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }


}
