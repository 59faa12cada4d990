package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * EventBus event: channel list change. Posted when the channel editor closes: the channel the user
 * picked, whether the order or selection changed, and the user's channels in their new order.
 */
public class ChannelListChangeEvent {

    private ChannelBean selectChannel;
    public boolean isChangeChannel;
    private List<ChannelBean> channelList;

    public ChannelListChangeEvent(ChannelBean selectChannel, boolean isChangeChannel, List<ChannelBean> channelList) {
        this.selectChannel = selectChannel;
        this.isChangeChannel = isChangeChannel;
        this.channelList = channelList;
    }

    public ChannelBean getSelectChannel() {
        return selectChannel;
    }

    public boolean getIsChangeChannel() {
        return isChangeChannel;
    }

    public List<ChannelBean> getChannelList() {
        return channelList;
    }

}
