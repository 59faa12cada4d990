package com.dravator.basic.dao.model.others;

/**
 * JSActivityBean: model, with the members its callers use.
 */
public class JSActivityBean {

    private String type;
    private String id;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

}
