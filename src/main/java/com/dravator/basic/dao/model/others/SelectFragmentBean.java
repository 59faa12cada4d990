package com.dravator.basic.dao.model.others;

import androidx.annotation.StringRes;

/**
 * A card of the first-run home page choice: its picture name, its description and name texts, and whether it is picked.
 */
public class SelectFragmentBean {

    private String fragmentId;
    @StringRes
    private int tvDesc;
    @StringRes
    private int tvName;
    private boolean selected;

    public SelectFragmentBean(String fragmentId, int tvDesc, int tvName, boolean selected) {
        this.fragmentId = fragmentId;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.selected = selected;
    }

    public String getFragmentId() {
        return fragmentId;
    }

    public int getTvDesc() {
        return tvDesc;
    }

    public int getTvName() {
        return tvName;
    }

    public boolean isSelected() {
        return selected;
    }
}
