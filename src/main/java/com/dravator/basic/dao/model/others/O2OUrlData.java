package com.dravator.basic.dao.model.others;

/**
 * Model: o2 o url data.
 */
public class O2OUrlData {

    /** The url that signs the user in to the shop and then opens the requested page. */
    private String url;

    public String getUrl() {
        return url;
    }
}
