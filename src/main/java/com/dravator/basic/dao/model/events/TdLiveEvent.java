/*
 * Pairs a column id, fixed at construction, with a flag for showing live cover info. Only the flag
 * has a setter, so a receiver can flip it on the same event object while the column id stays as
 * sent.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: td live.
 */
public class TdLiveEvent {

    private String columnId;
    private boolean showLiveCoverInfo;

    public TdLiveEvent(String columnId, boolean showLiveCoverInfo) {
        this.columnId = columnId;
        this.showLiveCoverInfo = showLiveCoverInfo;
    }

    public String getColumnId() {
        return columnId;
    }

    public boolean isShowLiveCoverInfo() {
        return showLiveCoverInfo;
    }

    public void setShowLiveCoverInfo(boolean showLiveCoverInfo) {
        this.showLiveCoverInfo = showLiveCoverInfo;
    }
}
