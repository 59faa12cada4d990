package com.dravator.basic.dao.model.events;

/**
 * EventBus event: cancellation.
 */
public class CancellationEvent {


    public CancellationEvent() {
    }

}
