package com.dravator.basic.dao.model.events;

/**
 * EventBus event: vod program bean.
 */
public class VodProgramBeanEvent {

    private String vodProgramBean;

    public String getVodProgramBean() {
        return vodProgramBean;
    }

}
