package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Model: xh js make call.
 */
public class XhJsMakeCallBean {

    private String tel;

    public String getTel() {
        return tel;
    }

}
