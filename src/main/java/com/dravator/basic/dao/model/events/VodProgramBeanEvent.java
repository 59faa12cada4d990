package com.dravator.basic.dao.model.events;

/**
 * VodProgramBeanEvent: event posted on the EventBus, with the members its callers use.
 */
public class VodProgramBeanEvent {

    private String vodProgramBean;

    public String getVodProgramBean() {
        return vodProgramBean;
    }

}
