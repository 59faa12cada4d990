/*
 * Mutable holder of one int status, which reads 0 until setStatus assigns another value.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Model: xh js status.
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
