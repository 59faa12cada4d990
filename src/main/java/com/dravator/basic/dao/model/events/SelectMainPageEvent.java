package com.dravator.basic.dao.model.events;

/**
 * EventBus event: select main page.
 */
public class SelectMainPageEvent {


    public SelectMainPageEvent() {
    }

}
