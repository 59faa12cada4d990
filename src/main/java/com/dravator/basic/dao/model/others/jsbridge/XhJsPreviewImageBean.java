package com.dravator.basic.dao.model.others.jsbridge;

/**
 * XhJsPreviewImageBean: model, with the members its callers use.
 */
public class XhJsPreviewImageBean {

    private String urls;
    private int index;

    public String getUrls() {
        return urls;
    }

    public int getIndex() {
        return index;
    }

}
