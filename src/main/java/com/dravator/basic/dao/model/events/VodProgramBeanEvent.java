/*
 * Wraps one VodProgramBean, readable through its getter only; nothing in the class assigns it, so
 * it is null unless set by reflection.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.rtf.VodProgramBean;

/**
 * EventBus event: vod program bean.
 */
public class VodProgramBeanEvent {

    private VodProgramBean vodProgramBean;

    public VodProgramBean getVodProgramBean() {
        return vodProgramBean;
    }

}
