package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Model: xh js image.
 */
public class XhJsImageBean {

    private String url;

    public String getUrl() {
        return url;
    }

}
