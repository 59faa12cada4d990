package com.dravator.basic.dao.model.others.jsbridge;

/**
 * XhJsUserTokenParam: model, with the members its callers use.
 */
public class XhJsUserTokenParam {

    private String arg0;
    private long arg1;

    public XhJsUserTokenParam(String arg0, long arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    public String getArg0() {
        return arg0;
    }

    public long getArg1() {
        return arg1;
    }

}
