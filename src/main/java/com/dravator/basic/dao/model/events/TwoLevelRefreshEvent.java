package com.dravator.basic.dao.model.events;

/**
 * EventBus event: tells the second-floor (two level) page to start a refresh
 * ({@link #statusOpenRefresh}) or to end the one it shows ({@link #statusFinishRefresh}).
 */
public class TwoLevelRefreshEvent {

    public static final String statusOpenRefresh = "openRefresh";
    public static final String statusFinishRefresh = "finishRefresh";

    public String status;

    public TwoLevelRefreshEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

}
