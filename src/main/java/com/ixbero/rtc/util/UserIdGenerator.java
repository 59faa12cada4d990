package com.ixbero.rtc.util;

import android.text.TextUtils;

import com.ixbero.rtc.manager.RtcClientOverallSetting;

/**
 * Builds the ids a user has in the RTC rooms and sockets from the app's user id: the tenant in
 * front, so ids of different tenants don't meet, and a mark for the side that hosts the call.
 * Every generated id ends with the app's user id.
 */
public class UserIdGenerator {

    private static final String HOST_PREFIX = "host_";

    private static volatile UserIdGenerator instance;

    public static UserIdGenerator getInstance() {
        if (instance == null) {
            synchronized (UserIdGenerator.class) {
                if (instance == null) {
                    instance = new UserIdGenerator();
                }
            }
        }
        return instance;
    }

    public String generate(String userId) {
        return generate(userId, false);
    }

    public String generate(String userId, boolean isHost) {
        String tenantId = RtcClientOverallSetting.getInstance().getTenantId();
        String id = TextUtils.isEmpty(tenantId) ? userId : tenantId + "_" + userId;
        return isHost ? HOST_PREFIX + id : id;
    }
}
