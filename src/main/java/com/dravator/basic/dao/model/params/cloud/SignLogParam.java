/*
 * Builds the parameter map for an event log request: the event code, the fixed app key, a fresh
 * nonce and timestamp, and the current user's id when one is stored.
 */
package com.dravator.basic.dao.model.params.cloud;

import android.text.TextUtils;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.HashMap;
import java.util.UUID;

public class SignLogParam {

    private String eventCode;

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap();
        map.put("eventCode", eventCode);
        map.put("appKey", "YOUR_APP_KEY");
        // The first 8 characters of a random UUID string, so every call yields a new nonce.
        String sessionId = UUID.randomUUID().toString().substring(0, 8);
        map.put("signNonce", sessionId);
        map.put("timeStamp", String.valueOf(System.currentTimeMillis()));

        // Reads stored user info on each call; the userId key is left out when there is no user
        // info or its id is empty.
        LocalDataManager dataManager = new LocalDataManager(AppUtils.getAppContext());
        UserInfoBean userInfoBean = dataManager.getUserInfo();
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getId())) {
            map.put("userId", userInfoBean.getId());
        }
        return map;
    }

    public SignLogParam(String eventCode) {
        this.eventCode = eventCode;
    }

    public SignLogParam() {
    }
}
