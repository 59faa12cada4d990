package com.dravator.basic.dao.model.events;

/**
 * LiveChatRefreshEvent: event posted on the EventBus, with the members its callers use.
 */
public class LiveChatRefreshEvent {


    public LiveChatRefreshEvent() {
    }

}
