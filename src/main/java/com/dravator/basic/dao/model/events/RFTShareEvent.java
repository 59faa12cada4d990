package com.dravator.basic.dao.model.events;

/**
 * RFTShareEvent: event posted on the EventBus, with the members its callers use.
 */
public class RFTShareEvent {


    public RFTShareEvent() {
    }

}
