package com.dravator.basic.dao.model.events;

/**
 * EventBus event: live chat receive msg.
 */
public class LiveChatReceiveMsgEvent {

    private int msgBean;

    public int getMsgBean() {
        return msgBean;
    }

}
