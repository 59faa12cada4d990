package com.dravator.basic.dao.model.events;

/**
 * EventBus event: refresh new properties.
 */
public class RefreshNewPropertiesEvent {


    public RefreshNewPropertiesEvent() {
    }

}
