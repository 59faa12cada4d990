package com.dravator.basic.dao.model.events;

/**
 * Base type of the events sent through BroadcastEventBus. Collectors receive every event as an
 * Event and tell them apart by their concrete class.
 */
public abstract class Event {
}
