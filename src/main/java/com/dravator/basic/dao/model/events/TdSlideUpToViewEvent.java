/*
 * Fixed once built: the column id and the slide-up support flag are set only by the constructor
 * and exposed through getters, so a receiver sees exactly what the sender passed.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: td slide up to view.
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
