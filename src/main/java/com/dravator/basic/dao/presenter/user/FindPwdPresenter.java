/*
 * Routes three requests for the password reset screen and sends each reply to its own view
 * callback. The two code sends share SendCodeParams but run under different logic classes, which
 * is how handleSuccessReply tells their replies apart. retrievePwd sends the RetrievePwdParams
 * under RetrievePwdLogic. All three answer with a CommonResponse, so the request name alone
 * decides the callback.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.FindPwdWrapper;
import com.dravator.basic.dao.logic.user.SendLoginCodeLogic;
import com.dravator.basic.dao.logic.user.SendForgotPwdCodeLogic;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.logic.user.RetrievePwdLogic;
import com.dravator.basic.common.base.CommonResponse;

/**
 * Resets a forgotten password: sends the code (for a reset or for a code login), then sets the new password with it.
 */
public class FindPwdPresenter extends BasePresenter<FindPwdWrapper.View> implements FindPwdWrapper.Presenter {

    public FindPwdPresenter(Context context, FindPwdWrapper.View view) {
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
        // A forgot-password code reply goes to handleSendForgotPwdCodeResult and a login code
        // reply goes to handleSendCodeResult. Swapping the logic classes here would report one
        // send's result as the other's.
        if (equalClass(requestName, RetrievePwdLogic.class)) {
            mView.handleRetrieveResult((CommonResponse) response);
        } else if (equalClass(requestName, SendForgotPwdCodeLogic.class)) {
            mView.handleSendForgotPwdCodeResult((CommonResponse) response);
        } else if (equalClass(requestName, SendLoginCodeLogic.class)) {
            mView.handleSendCodeResult((CommonResponse) response);
        }
    }

    @Override
    public void retrievePwd(RetrievePwdParams params) {
        request(params, RetrievePwdLogic.class);
    }

    @Override
    public void sendForgotPwdCode(SendCodeParams params) {
        request(params, SendForgotPwdCodeLogic.class);
    }

    @Override
    public void sendLoginCode(SendCodeParams params) {
        request(params, SendLoginCodeLogic.class);
    }

}
