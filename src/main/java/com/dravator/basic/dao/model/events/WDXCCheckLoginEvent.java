package com.dravator.basic.dao.model.events;

/**
 * WDXCCheckLoginEvent: event posted on the EventBus, with the members its callers use.
 */
public class WDXCCheckLoginEvent {


    public WDXCCheckLoginEvent() {
    }

}
