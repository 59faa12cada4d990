package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * Posted when short videos are deleted: either the list left after deleting with its page number,
 * or the id of the one deleted item.
 */
public class PaiDeleteEvent {

    private List<NewsItemBean> list;
    private int pageNum;
    private String id;

    public PaiDeleteEvent(List<NewsItemBean> list, int pageNum) {
        this.list = list;
        this.pageNum = pageNum;
    }

    public PaiDeleteEvent(String id) {
        this.id = id;
    }

    public List<NewsItemBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public String getId() {
        return id;
    }
}
