package com.dravator.basic.dao.model.others;

/**
 * Model: x5 media content.
 */
public class X5MediaContentBean {

    private String id;

    public String getId() {
        return id;
    }

}
