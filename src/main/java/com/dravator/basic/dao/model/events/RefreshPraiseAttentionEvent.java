package com.dravator.basic.dao.model.events;

/**
 * RefreshPraiseAttentionEvent: event posted on the EventBus, with the members its callers use.
 */
public class RefreshPraiseAttentionEvent {


    public RefreshPraiseAttentionEvent() {
    }

}
