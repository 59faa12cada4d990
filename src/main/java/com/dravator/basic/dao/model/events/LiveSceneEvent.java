/*
 * Wraps one LiveReportBean handed in at construction; the reference is kept as given and read back
 * through getLiveReport.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.live.LiveReportBean;

/**
 * EventBus event: live scene.
 */
public class LiveSceneEvent {

    private LiveReportBean liveReport;

    public LiveSceneEvent(LiveReportBean liveReport) {
        this.liveReport = liveReport;
    }

    public LiveReportBean getLiveReport() {
        return liveReport;
    }

}
