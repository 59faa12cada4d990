/*
 * Holds six string values behind getters only; no constructor or setter assigns them, so each
 * stays null unless reflection fills it.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Model: smart js share.
 */
public class SmartJsShareBean {

    /**
     * Kept as a String, not a boolean, so callers compare its text instead of testing it directly.
     */
    private String showShareButton;
    private String contentURL;
    private String title;
    private String brief;
    private String imageLink;
    private String updateShareData;

    public String getShowShareButton() {
        return showShareButton;
    }

    public String getContentURL() {
        return contentURL;
    }

    public String getTitle() {
        return title;
    }

    public String getBrief() {
        return brief;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getUpdateShareData() {
        return updateShareData;
    }

}
