package com.dravator.basic.dao.model.others;

import java.io.Serializable;

/**
 * WebBean: model, with the members its callers use.
 */
public class WebBean implements Serializable {

    private int type;
    private String url;
    private int title;
    private String name;
    private String linkUrl;

    public WebBean(int title, String name, String linkUrl) {
        this.title = title;
        this.name = name;
        this.linkUrl = linkUrl;
    }

    public WebBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

}
