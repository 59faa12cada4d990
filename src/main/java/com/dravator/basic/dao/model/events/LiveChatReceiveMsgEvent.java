package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.others.XYMsgBean;

/**
 * EventBus event: a message pushed into the live room's chat (a chat line, a gift or an activity,
 * told apart by the message's msgType).
 */
public class LiveChatReceiveMsgEvent {

    private final XYMsgBean msgBean;

    public LiveChatReceiveMsgEvent(XYMsgBean msgBean) {
        this.msgBean = msgBean;
    }

    public XYMsgBean getMsgBean() {
        return msgBean;
    }

}
