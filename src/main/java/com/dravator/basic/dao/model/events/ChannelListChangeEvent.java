package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.ChannelBean;

/**
 * EventBus event: channel list change.
 */
public class ChannelListChangeEvent {

    private ChannelBean selectChannel;
    public boolean isChangeChannel;
    private boolean channelList;
    private String channels;

    public ChannelListChangeEvent(ChannelBean selectChannel, boolean channelList, String channels) {
        this.selectChannel = selectChannel;
        this.channelList = channelList;
        this.channels = channels;
    }

    public ChannelBean getSelectChannel() {
        return selectChannel;
    }

    public boolean getIsChangeChannel() {
        return isChangeChannel;
    }

    public boolean getChannelList() {
        return channelList;
    }

    public String getChannels() {
        return channels;
    }

}
