/*
 * Wraps one NewsItemBean to share; with only a getter, the bean stays null unless filled by
 * reflection.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * EventBus event: video share.
 */
public class VideoShareEvent {

    private NewsItemBean bean;

    public NewsItemBean getBean() {
        return bean;
    }

}
