package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.ChannelBean;

/**
 * Posted when the user picks a channel in a channel list, carrying the picked channel.
 */
public class ChannelSelectEvent {

    private ChannelBean channelBean;

    public ChannelSelectEvent(ChannelBean channelBean) {
        this.channelBean = channelBean;
    }

    public ChannelBean getChannelBean() {
        return channelBean;
    }
}
