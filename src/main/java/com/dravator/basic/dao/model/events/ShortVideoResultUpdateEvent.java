package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * Posted by a short-video player page with its current items, so the list it came from can copy
 * back praise counts.
 */
public class ShortVideoResultUpdateEvent {

    private List<NewsItemBean> mNewsList;

    public ShortVideoResultUpdateEvent(List<NewsItemBean> mNewsList) {
        this.mNewsList = mNewsList;
    }

    public List<NewsItemBean> getmNewsList() {
        return mNewsList;
    }
}
