package com.dravator.basic.dao.model.response.news;

/**
 * One block of a channel header (top news, navigation row, below-banner list, ...): the view
 * type the header adapter switches on, and the data that block shows. The data's type depends
 * on the block (a list of news items or channels, or a single header bean), so the holders read
 * it as the type their block was built with.
 */
public class ChannelHeaderData {

    private int type;
    private Object itemData;

    public ChannelHeaderData() {
    }

    public ChannelHeaderData(int type, Object itemData) {
        this.type = type;
        this.itemData = itemData;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    public <E> E getItemData() {
        return (E) itemData;
    }

    public void setItemData(Object itemData) {
        this.itemData = itemData;
    }
}
