/*
 * Holds an id, a title and a content text, each read-only and null unless filled by reflection.
 */
package com.dravator.basic.dao.model.others;

/**
 * Model: news content.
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
