/*
 * Holds a name, a creation time kept as a string, and an id, all read-only and null unless filled
 * by reflection.
 */
package com.dravator.basic.dao.model.others;

/**
 * Model: organ.
 */
public class OrganBean {

    private String name;
    private String createTime;
    private String id;

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

}
