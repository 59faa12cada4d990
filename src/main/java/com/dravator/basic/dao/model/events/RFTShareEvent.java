package com.dravator.basic.dao.model.events;

/**
 * EventBus event: rft share.
 */
public class RFTShareEvent {


    public RFTShareEvent() {
    }

}
