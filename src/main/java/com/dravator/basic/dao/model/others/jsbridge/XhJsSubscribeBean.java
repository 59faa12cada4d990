package com.dravator.basic.dao.model.others.jsbridge;

/**
 * XhJsSubscribeBean: model, with the members its callers use.
 */
public class XhJsSubscribeBean {

    private String value;

    public XhJsSubscribeBean(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
