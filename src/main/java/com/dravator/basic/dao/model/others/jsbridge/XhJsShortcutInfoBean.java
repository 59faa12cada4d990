/*
 * Holds three read-only strings, outLink_android, iconUrl and name; no constructor or setter
 * assigns them, so each is null until reflection fills it.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Model: xh js shortcut info.
 */
public class XhJsShortcutInfoBean {

    private String outLink_android;
    private String iconUrl;
    private String name;

    public String getOutLink_android() {
        return outLink_android;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

}
