package com.dravator.basic.dao.model.events;

/**
 * TdSlideUpToViewEvent: event posted on the EventBus, with the members its callers use.
 */
public class TdSlideUpToViewEvent {

    private String columnId;
    private boolean supportSlideUp;

    public TdSlideUpToViewEvent(String columnId, boolean supportSlideUp) {
        this.columnId = columnId;
        this.supportSlideUp = supportSlideUp;
    }

    public String getColumnId() {
        return columnId;
    }

    public boolean isSupportSlideUp() {
        return supportSlideUp;
    }

}
