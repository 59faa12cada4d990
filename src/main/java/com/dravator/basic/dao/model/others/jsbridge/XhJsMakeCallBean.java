package com.dravator.basic.dao.model.others.jsbridge;

/**
 * XhJsMakeCallBean: model, with the members its callers use.
 */
public class XhJsMakeCallBean {

    private String tel;

    public String getTel() {
        return tel;
    }

}
