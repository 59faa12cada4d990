/*
 * Sends the phone binding steps: two kinds of code sending, a merge check, binding and changing
 * the number, each under its own logic class. handleSuccessReply maps each request name back to a
 * view callback and casts to that request's response type. Binding returns BindPhoneResult and the
 * merge check returns IsNeedMergeResult; the rest return CommonResponse. Errors keep the request
 * name, which the view can use to tell which step failed.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.BindOrModifyPhoneWrapper;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.logic.user.SendChangePhoneCodeLogic;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.logic.user.IsNeedMergeLogic;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.dao.logic.user.ChangePhoneLogic;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.logic.user.BindPhoneLogic;

/**
 * Binds a phone number to the account or changes it; each step sends its own code first.
 */
public class BindOrModifyPhonePresenter extends BasePresenter<BindOrModifyPhoneWrapper.View> implements BindOrModifyPhoneWrapper.Presenter {

    public BindOrModifyPhonePresenter(Context context, BindOrModifyPhoneWrapper.View view) {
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
        // Binding yields BindPhoneResult but changing the number only CommonResponse, so the
        // change step returns no data beyond the common response.
        if (equalClass(requestName, BindPhoneLogic.class)) {
            mView.handleBindPhoneResult((BindPhoneResult) response);
        } else if (equalClass(requestName, IsNeedMergeLogic.class)) {
            mView.handleIsNeedMergeResult((IsNeedMergeResult) response);
        } else if (equalClass(requestName, ChangePhoneLogic.class)) {
            mView.handleModifyPhoneResult((CommonResponse) response);
        } else if (equalClass(requestName, SendChangePhoneCodeLogic.class)) {
            mView.handleSendCodeResult((CommonResponse) response);
        } else if (equalClass(requestName, SendCodeLogic.class)) {
            mView.handleSendCodeResult((CommonResponse) response);
        }
    }

    @Override
    public void bindPhone(BindPhoneParams bindPhoneParams) {
        request(bindPhoneParams, BindPhoneLogic.class);
    }

    @Override
    public void isNeedMerge(IsNeedMergeParams params) {
        // The merge check is a separate request and is not sent automatically before bindPhone;
        // the view decides when to call it.
        request(params, IsNeedMergeLogic.class);
    }

    @Override
    public void modifyPhone(ChangePhoneParams changePhoneParams) {
        request(changePhoneParams, ChangePhoneLogic.class);
    }

    @Override
    public void sendChangePhoneCode(SendCodeParams sendCodeParams) {
        // sendChangePhoneCode and sendCode take the same SendCodeParams; only the logic class
        // chooses which code is sent.
        request(sendCodeParams, SendChangePhoneCodeLogic.class);
    }

    @Override
    public void sendCode(SendCodeParams sendCodeParams) {
        request(sendCodeParams, SendCodeLogic.class);
    }

}
