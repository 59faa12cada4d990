package com.dravator.basic.dao.model.events;

/**
 * NightModeEvent: event posted on the EventBus, with the members its callers use.
 */
public class NightModeEvent {

}
