/*
 * Loads the daily points tasks for the view. requestIntegralDaysTask sends
 * RequestIntegralDaysTaskLogic with no params. The successful reply is cast to
 * IntegralDaysTaskResponse and handed over only when its request name matches that logic and a
 * view is set. Errors go straight to the view.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.integral.RequestIntegralDaysTaskLogic;
import com.dravator.basic.dao.wrapper.user.IntegralDaysTaskWrapper;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;

public class IntegralDaysTaskPresenter extends BasePresenter<IntegralDaysTaskWrapper.View> implements IntegralDaysTaskWrapper.Presenter {

    public IntegralDaysTaskPresenter(Context context, IntegralDaysTaskWrapper.View view) {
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
        if (equalClass(requestName, RequestIntegralDaysTaskLogic.class)) {
            mView.handleIntegralDaysTaskResponse((IntegralDaysTaskResponse) response);
        }
    }

    @Override
    public void requestIntegralDaysTask() {
        // No params object is built; the call names only the logic class.
        request(RequestIntegralDaysTaskLogic.class);
    }

}
