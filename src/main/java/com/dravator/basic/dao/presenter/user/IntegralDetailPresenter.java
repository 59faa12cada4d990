/*
 * Requests the user's points records and passes the result to the view. requestIntegral forwards
 * the caller's IntegralDetailParams under IntegralDetailLogic. handleSuccessReply delivers the
 * reply as an IntegralDetailBaseResponse through handleIntegral, only for that logic's name and
 * only while a view is set. Failures reach the view's handleError unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDetailWrapper;
import com.dravator.basic.dao.logic.integral.IntegralDetailLogic;
import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;

/**
 * One page of the user's points records.
 */
public class IntegralDetailPresenter extends BasePresenter<IntegralDetailWrapper.View> implements IntegralDetailWrapper.Presenter {

    public IntegralDetailPresenter(Context context, IntegralDetailWrapper.View view) {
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
        // This view's handleIntegral takes IntegralDetailBaseResponse. IntegralRulePresenter's
        // view has its own handleIntegral, which takes the rule response.
        if (equalClass(requestName, IntegralDetailLogic.class)) {
            mView.handleIntegral((IntegralDetailBaseResponse) response);
        }
    }

    @Override
    public void requestIntegral(IntegralDetailParams params) {
        request(params, IntegralDetailLogic.class);
    }

}
