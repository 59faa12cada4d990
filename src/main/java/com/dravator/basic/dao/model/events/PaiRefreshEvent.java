package com.dravator.basic.dao.model.events;

/**
 * PaiRefreshEvent: event posted on the EventBus, with the members its callers use.
 */
public class PaiRefreshEvent {


    public PaiRefreshEvent() {
    }

}
