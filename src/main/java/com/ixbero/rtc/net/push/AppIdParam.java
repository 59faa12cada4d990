/*
 * Request body for the app-id lookup, serialized by Gson: tenantId comes from the PushExecute
 * constructor and moduleCode from the global client settings.
 */
package com.ixbero.rtc.net.push;

class AppIdParam {
    private String moduleCode;
    private String tenantId;

    public String getModuleCode() {
        return moduleCode;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }


}
