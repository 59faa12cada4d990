package com.dravator.basic.dao.model.events;

/**
 * LiveChatReceiveMsgEvent: event posted on the EventBus, with the members its callers use.
 */
public class LiveChatReceiveMsgEvent {

    private int msgBean;

    public int getMsgBean() {
        return msgBean;
    }

}
