/*
 * Asks for the newspaper's latest period. requestPaperLastPeriod starts
 * RequestLastPaperPeriodLogic with no params, and handleSuccessReply gives the matching reply to
 * the view as a PaperLastPeriodResult. Errors go straight to the view, and both callbacks are
 * skipped once mView is null.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.paper.RequestLastPaperPeriodLogic;
import com.dravator.basic.dao.wrapper.main.ReadNewsPaperWrapper;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;

public class ReadNewsPaperPresenter extends BasePresenter<ReadNewsPaperWrapper.View> implements ReadNewsPaperWrapper.Presenter {

    public ReadNewsPaperPresenter(Context context, ReadNewsPaperWrapper.View view) {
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
        if (equalClass(requestName, RequestLastPaperPeriodLogic.class)) {
            mView.handlePaperLastPeriod((PaperLastPeriodResult) response);
        }
    }

    @Override
    public void requestPaperLastPeriod() {
        // No params object is passed; the logic class alone defines what is asked for.
        request(RequestLastPaperPeriodLogic.class);
    }

}
