package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.PopDataBean;

import java.util.List;

/**
 * Carries the special float ads collected by the news page to the main page that shows them.
 */
public class FloatSpacialEvent {

    private List<PopDataBean> bean;

    public FloatSpacialEvent(List<PopDataBean> bean) {
        this.bean = bean;
    }

    public List<PopDataBean> getBean() {
        return bean;
    }
}
