package com.dravator.basic.dao.model.events.priralor;

/**
 * EventFollowListChangeEvent: event posted on the EventBus, with the members its callers use.
 */
public class EventFollowListChangeEvent {

}
