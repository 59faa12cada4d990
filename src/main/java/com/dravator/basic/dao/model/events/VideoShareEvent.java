package com.dravator.basic.dao.model.events;

/**
 * EventBus event: video share.
 */
public class VideoShareEvent {

    private String bean;

    public String getBean() {
        return bean;
    }

}
