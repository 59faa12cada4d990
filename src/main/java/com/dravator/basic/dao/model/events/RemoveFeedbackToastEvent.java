package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * RemoveFeedbackToastEvent: event posted on the EventBus, with the members its callers use.
 */
public class RemoveFeedbackToastEvent implements Serializable {


    public RemoveFeedbackToastEvent() {
    }

}
