/*
 * Holds a urls string and an int index; index stays 0 unless assigned.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Model: xh js preview image.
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
