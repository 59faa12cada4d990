/*
 * Sends a report about a live and hands the reply to the view. postReportInfo passes its params to
 * the base request together with AddinformLogic. The reply returns through handleSuccessReply,
 * which matches the request name against that class and casts the response to CommonResponse.
 * Errors go straight to the view, and both callbacks do nothing once mView is null, so late
 * replies are dropped.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALLiveReportWrapper;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.AddinformLogic;
import com.dravator.basic.dao.model.params.allive.ALAddInformParams;

/**
 * Reports a live to the platform.
 */
public class ALLiveReportPresenter extends BasePresenter<ALLiveReportWrapper.View> implements ALLiveReportWrapper.Presenter {

    public ALLiveReportPresenter(Context context, ALLiveReportWrapper.View view) {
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
        // Only replies whose request name matches AddinformLogic reach the view; replies tied to
        // any other logic class are ignored.
        if (equalClass(requestName, AddinformLogic.class)) {
            mView.handlePostReportInfo((CommonResponse) response);
        }
    }

    @Override
    public void postReportInfo(ALAddInformParams params) {
        request(params, AddinformLogic.class);
    }

}
