package com.dravator.basic.dao.model.others;

/**
 * X5MediaContentBean: model, with the members its callers use.
 */
public class X5MediaContentBean {

    private String id;

    public String getId() {
        return id;
    }

}
