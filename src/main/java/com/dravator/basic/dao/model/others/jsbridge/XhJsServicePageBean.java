package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Model: xh js service page. serviceType "service" reports a service visit (service_name,
 * service_id); "service_page" switches the statistics debug mode.
 */
public class XhJsServicePageBean {

    private String serviceType;
    private String service_name;
    private String service_id;

    public String getServiceType() {
        return serviceType;
    }

    public String getService_name() {
        return service_name;
    }

    public String getService_id() {
        return service_id;
    }
}
