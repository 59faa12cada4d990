package com.dravator.basic.dao.model.events;

/**
 * TwoLevelRefreshEvent: event posted on the EventBus, with the members its callers use.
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
