package com.dravator.basic.dao.model.events;

/**
 * EventBus event: the AQ local-news page switched channel. It says whether the local channel is
 * showing, the name of the channel now shown and the name of the local channel ("" when none), so
 * the home page can label its switch button and rename its local tab.
 */
public class AqShowSwitchChannelEvent {

    private final boolean local;
    private final String currentName;
    private final String localName;

    public AqShowSwitchChannelEvent(boolean local, String currentName, String localName) {
        this.local = local;
        this.currentName = currentName;
        this.localName = localName;
    }

    public boolean isLocal() {
        return local;
    }

    public String getCurrentName() {
        return currentName;
    }

    public String getLocalName() {
        return localName;
    }
}
