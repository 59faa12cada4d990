package com.dravator.basic.dao.model.others.jsbridge;

/**
 * XhJsStatusBean: model, with the members its callers use.
 */
public class XhJsStatusBean {

    private int status;

    public XhJsStatusBean() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
