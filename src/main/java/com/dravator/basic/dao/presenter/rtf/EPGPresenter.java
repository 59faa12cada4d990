/*
 * Requests EPG data with the given params and passes the reply to the view. requestEPG sends the
 * params with RequestEPGLogic, and handleSuccessReply matches replies by that logic class and
 * casts them to EPGResult for handleEPGResult. Errors reach the view's handleError.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.rtf.RequestEPGLogic;
import com.dravator.basic.dao.wrapper.rtf.EPGWrapper;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.rtf.EPGResult;

public class EPGPresenter extends BasePresenter<EPGWrapper.View> implements EPGWrapper.Presenter {

    public EPGPresenter(Context context, EPGWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        // Errors and replies are both dropped while no view is attached, and other request names
        // are ignored.
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        if (mView == null) {
            return;
        }
        if (equalClass(requestName, RequestEPGLogic.class)) {
            mView.handleEPGResult((EPGResult) response);
        }
    }

    @Override
    public void requestEPG(EPGParams params) {
        request(params, RequestEPGLogic.class);
    }

}
