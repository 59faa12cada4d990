package com.dravator.basic.dao.model.events;

/**
 * EventBus event: two level refresh.
 */
public class TwoLevelRefreshEvent {

    public String status;
    private String statusFinishRefresh;

    public TwoLevelRefreshEvent(String statusFinishRefresh) {
        this.statusFinishRefresh = statusFinishRefresh;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusFinishRefresh() {
        return statusFinishRefresh;
    }

}
