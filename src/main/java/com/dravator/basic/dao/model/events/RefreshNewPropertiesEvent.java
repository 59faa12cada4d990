package com.dravator.basic.dao.model.events;

/**
 * RefreshNewPropertiesEvent: event posted on the EventBus, with the members its callers use.
 */
public class RefreshNewPropertiesEvent {


    public RefreshNewPropertiesEvent() {
    }

}
