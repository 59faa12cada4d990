/*
 * Loads a live's report list. requestLiveReportList sends ReportParams with
 * RequestReportListLogic, and handleSuccessReply passes the matching reply to the view as a
 * LiveReportListResult. Errors are forwarded unchanged, and both callbacks do nothing when mView
 * is null.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.news.RequestReportListLogic;
import com.dravator.basic.dao.wrapper.news.LiveOnlineWrapper;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.params.live.ReportParams;

public class LiveOnLinePresenter extends BasePresenter<LiveOnlineWrapper.View> implements LiveOnlineWrapper.Presenter {

    public LiveOnLinePresenter(Context context, LiveOnlineWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        if (mView == null) {
            return;
        }
        // The logic class is the only key linking this reply to its request, so it must match the
        // one used in requestLiveReportList.
        if (equalClass(requestName, RequestReportListLogic.class)) {
            mView.handleLiveReportList((LiveReportListResult) response);
        }
    }

    @Override
    public void requestLiveReportList(ReportParams reportParams) {
        request(reportParams, RequestReportListLogic.class);
    }

}
