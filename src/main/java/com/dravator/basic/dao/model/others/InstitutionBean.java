/*
 * Holds a name and an id, both read-only and null unless filled by reflection.
 */
package com.dravator.basic.dao.model.others;

/**
 * Model: institution.
 */
public class InstitutionBean {

    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

}
