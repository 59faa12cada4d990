/*
 * Pairs a view with a presenter for a live report list: the presenter is asked with ReportParams,
 * and the view is handed a LiveReportListResult through handleLiveReportList.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveOnlineWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLiveReportList(LiveReportListResult liveReportListResult);
    }

    interface Presenter extends IBasePresenter {
        void requestLiveReportList(ReportParams reportParams);
    }
}
