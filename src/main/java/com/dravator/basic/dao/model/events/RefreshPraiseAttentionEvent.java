package com.dravator.basic.dao.model.events;

/**
 * EventBus event: refresh praise attention.
 */
public class RefreshPraiseAttentionEvent {


    public RefreshPraiseAttentionEvent() {
    }

}
