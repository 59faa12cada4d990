/*
 * Fetches the points total for the view through PersonalIntegralLogic. getPersonalIntegral builds
 * a new PersonalIntegralParams on each call, so callers pass nothing. The reply reaches
 * handlePersonalIntegral as a PersonalIntegralResponse once its request name matches the logic,
 * and errors go to the view's handleError.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDetailActivityWrapper;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;

/**
 * The logged-in user's points total.
 */
public class IntegralDetailActivityPresenter extends BasePresenter<IntegralDetailActivityWrapper.View> implements IntegralDetailActivityWrapper.Presenter {

    public IntegralDetailActivityPresenter(Context context, IntegralDetailActivityWrapper.View view) {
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
        if (equalClass(requestName, PersonalIntegralLogic.class)) {
            mView.handlePersonalIntegral((PersonalIntegralResponse) response);
        }
    }

    @Override
    public void getPersonalIntegral() {
        // Each call gets a new params object set up only by its own constructor. LoginPresenter's
        // getPersonalIntegral sends the same logic with params from the caller instead.
        request(new PersonalIntegralParams(), PersonalIntegralLogic.class);
    }

}
