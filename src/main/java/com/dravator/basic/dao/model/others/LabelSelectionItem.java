package com.dravator.basic.dao.model.others;

import com.dravator.basic.dao.model.response.ChannelBean;

/**
 * A row of the channel label picker: either a title row (title set) or a channel row (label
 * set); itemType tells the adapter which.
 */
public class LabelSelectionItem {

    private int itemType;
    private String title;
    private ChannelBean label;

    public LabelSelectionItem(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public LabelSelectionItem(int itemType, ChannelBean label) {
        this.itemType = itemType;
        this.label = label;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public ChannelBean getLabel() {
        return label;
    }
}
