/*
 * Holds a link url, a title, a summary and a cover, all read-only here and null unless filled by
 * reflection.
 */
package com.dravator.basic.dao.model.others;

/**
 * Model: uni share.
 */
public class UniShareBean {

    private String linkUrl;
    private String title;
    private String summary;
    private String cover;

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getCover() {
        return cover;
    }

}
