/*
 * Fetches one burst's detail. requestBurstDetail sends BurstDetailParams with
 * RequestBurstDetailLogic, and handleSuccessReply matches the returning request name against that
 * class before passing the response on as a BurstDetailResult. Errors are forwarded unchanged.
 * When mView is null, both callbacks return without doing anything.
 */
package com.dravator.basic.dao.presenter.burst;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.burst.RequestBurstDetailLogic;
import com.dravator.basic.dao.wrapper.burst.BurstDetailWrapper;
import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;

public class BurstDetailPresenter extends BasePresenter<BurstDetailWrapper.View> implements BurstDetailWrapper.Presenter {

    public BurstDetailPresenter(Context context, BurstDetailWrapper.View view) {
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
        // The cast relies on RequestBurstDetailLogic yielding a BurstDetailResult; any other
        // response type would throw ClassCastException here.
        if (equalClass(requestName, RequestBurstDetailLogic.class)) {
            mView.handleBurstDetailResult((BurstDetailResult) response);
        }
    }

    @Override
    public void requestBurstDetail(BurstDetailParams params) {
        request(params, RequestBurstDetailLogic.class);
    }

}
