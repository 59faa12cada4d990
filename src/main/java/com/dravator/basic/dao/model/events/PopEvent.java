package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.PopDataBean;

/**
 * Asks the visible page to show a pop ad; a null bean lets the page look up the ad of its own
 * channel.
 */
public class PopEvent {

    private PopDataBean bean;

    public PopEvent() {
    }

    public PopEvent(PopDataBean bean) {
        this.bean = bean;
    }

    public PopDataBean getBean() {
        return bean;
    }
}
