package event;

import com.dravator.basic.dao.model.events.Event;

/** Sent through BroadcastEventBus when the manuscript channel changes; channelId is the new one. */
public class ChannelEvent extends Event {

    private final String channelId;

    public ChannelEvent(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }
}
