package com.dravator.basic.dao.model.others.jsbridge;

/**
 * XhJsImageBean: model, with the members its callers use.
 */
public class XhJsImageBean {

    private String url;

    public String getUrl() {
        return url;
    }

}
