/*
 * Drives the two requests of the set-password screen: sendCode asks for a verification code and
 * retrievePwd submits the new password, each keyed by its logic class. handleSuccessReply maps the
 * class back to the matching view callback, and both callbacks receive a CommonResponse. Nothing
 * here makes retrievePwd wait for sendCode, so the view has to keep that order. Errors from both
 * requests share handleError, and every reply is dropped while mView is null.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.SetPassWrapper;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.logic.user.RetrievePwdLogic;
import com.dravator.basic.common.base.CommonResponse;

/**
 * Sets a password on an account that has none yet: sends the phone code, then sets the password with it.
 */
public class SetPassPresenter extends BasePresenter<SetPassWrapper.View> implements SetPassWrapper.Presenter {

    public SetPassPresenter(Context context, SetPassWrapper.View view) {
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
        if (equalClass(requestName, RetrievePwdLogic.class)) {
            mView.handleRetrievePwd((CommonResponse) response);
        } else if (equalClass(requestName, SendCodeLogic.class)) {
            mView.handleSendCodeResult((CommonResponse) response);
        }
    }

    @Override
    public void retrievePwd(RetrievePwdParams params) {
        // The params go out exactly as the caller built them; this method adds and checks nothing.
        request(params, RetrievePwdLogic.class);
    }

    @Override
    public void sendCode(SendCodeParams params) {
        request(params, SendCodeLogic.class);
    }

}
