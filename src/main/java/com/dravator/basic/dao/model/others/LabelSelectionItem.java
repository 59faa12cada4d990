package com.dravator.basic.dao.model.others;

import com.dravator.basic.dao.model.response.ChannelBean;
import java.io.Serializable;

/**
 * LabelSelectionItem: model, with the members its callers use.
 */
public class LabelSelectionItem implements Serializable {

    private int itemType;
    private String label;
    private ChannelBean title;

    public LabelSelectionItem(int itemType, String label) {
        this.itemType = itemType;
        this.label = label;
    }

    public LabelSelectionItem(int itemType, ChannelBean title) {
        this.itemType = itemType;
        this.title = title;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getLabel() {
        return label;
    }

    public ChannelBean getTitle() {
        return title;
    }

}
