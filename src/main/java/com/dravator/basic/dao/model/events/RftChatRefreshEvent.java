package com.dravator.basic.dao.model.events;

/**
 * Posted when the radio/TV page switches program, so the chat page of that channel and program
 * reloads its messages.
 */
public class RftChatRefreshEvent {

    private String channelId;
    private String mProgramId;
    private int rtfType;

    public RftChatRefreshEvent(String channelId, String mProgramId, int rtfType) {
        this.channelId = channelId;
        this.mProgramId = mProgramId;
        this.rtfType = rtfType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getmProgramId() {
        return mProgramId;
    }

    public int getRtfType() {
        return rtfType;
    }
}
