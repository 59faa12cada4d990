package com.dravator.basic.dao.model.others;

/**
 * NewsContentBean: model, with the members its callers use.
 */
public class NewsContentBean {

    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

}
