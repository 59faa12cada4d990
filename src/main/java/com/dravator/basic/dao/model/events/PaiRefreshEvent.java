package com.dravator.basic.dao.model.events;

/**
 * EventBus event: pai refresh.
 */
public class PaiRefreshEvent {


    public PaiRefreshEvent() {
    }

}
