package com.dravator.basic.dao.model.events;

/**
 * EventBus event: live chat refresh.
 */
public class LiveChatRefreshEvent {


    public LiveChatRefreshEvent() {
    }

}
