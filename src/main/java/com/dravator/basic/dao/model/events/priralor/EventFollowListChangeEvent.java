package com.dravator.basic.dao.model.events.priralor;

/**
 * EventBus event: event follow list change.
 */
public class EventFollowListChangeEvent {

}
