package com.ixbero.rtc.net.push;

/**
 * Request body of the call invite sent to the web desk: the tenant, the calling user and the call
 * type.
 */
class PushWebParam {
    private String tenantId;
    private String userId;
    private int callType;

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }
}
