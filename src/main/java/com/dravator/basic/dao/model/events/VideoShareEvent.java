package com.dravator.basic.dao.model.events;

/**
 * VideoShareEvent: event posted on the EventBus, with the members its callers use.
 */
public class VideoShareEvent {

    private String bean;

    public String getBean() {
        return bean;
    }

}
