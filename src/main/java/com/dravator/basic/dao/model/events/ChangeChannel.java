/*
 * Wraps one ChannelBean passed at construction. The field keeps the reference as given, so later
 * changes to that bean show through getChannelBean.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.ChannelBean;

/**
 * EventBus event: change channel.
 */
public class ChangeChannel {

    private ChannelBean channelBean;

    public ChangeChannel(ChannelBean channelBean) {
        this.channelBean = channelBean;
    }

    public ChannelBean getChannelBean() {
        return channelBean;
    }

}
