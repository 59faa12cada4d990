package com.dravator.basic.dao.model.events;

/**
 * EventBus event: aq show switch channel.
 */
public class AqShowSwitchChannelEvent {

    private boolean local;
    private boolean localName;
    private String name;
    private String localChannel;

    public AqShowSwitchChannelEvent(boolean localName, String name, String localChannel) {
        this.localName = localName;
        this.name = name;
        this.localChannel = localChannel;
    }

    public boolean isLocal() {
        return local;
    }

    public boolean getLocalName() {
        return localName;
    }

    public String getName() {
        return name;
    }

    public String getLocalChannel() {
        return localChannel;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }
}
