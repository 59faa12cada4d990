package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * Posted after a news item is read, carrying the item with its new visit count so lists can
 * update the read count they show.
 */
public class ReadCountEvent {

    private NewsItemBean itemBean;

    public ReadCountEvent(NewsItemBean itemBean) {
        this.itemBean = itemBean;
    }

    public NewsItemBean getItemBean() {
        return itemBean;
    }
}
