package com.dravator.basic.dao.model.others.jsbridge;

/**
 * XhJsPreviewImageBean: model, with the members its callers use.
 */
public class XhJsPreviewImageBean {

    private String urls;
    private String index;

    public String getUrls() {
        return urls;
    }

    public String getIndex() {
        return index;
    }

}
