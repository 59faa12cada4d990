package com.dravator.basic.dao.model.events;

/**
 * EventBus event: wdxc check login.
 */
public class WDXCCheckLoginEvent {


    public WDXCCheckLoginEvent() {
    }

}
