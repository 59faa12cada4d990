package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * EventBus event: remove feedback toast.
 */
public class RemoveFeedbackToastEvent implements Serializable {


    public RemoveFeedbackToastEvent() {
    }

}
