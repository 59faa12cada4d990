package com.dravator.basic.dao.model.others;

/**
 * Model: dui ba url data.
 */
public class DuiBaUrlData {

    /** The url that signs the user in to the shop and then opens the requested page. */
    private String url;

    public String getUrl() {
        return url;
    }
}
