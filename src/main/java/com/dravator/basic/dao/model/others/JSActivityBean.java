/*
 * Holds a type string and an id, both read-only here and null unless filled by reflection.
 */
package com.dravator.basic.dao.model.others;

/**
 * Model: js activity.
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
