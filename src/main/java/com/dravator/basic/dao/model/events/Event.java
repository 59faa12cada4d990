package com.dravator.basic.dao.model.events;

/**
 * Event: event posted on the EventBus, with the members its callers use.
 */
public class Event {

}
