/*
 * Sends the password-change request through BasePresenter and hands the outcome back to the view.
 * modifyPwd starts a request keyed by ModifyPwdLogic, and handleSuccessReply matches a reply
 * against that same class and passes it on as a CommonResponse. Errors go to the view unfiltered.
 * Both callbacks do nothing once mView is null.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ModifyPwdWrappper;
import com.dravator.basic.dao.model.params.user.ModifyPwdParams;
import com.dravator.basic.dao.logic.user.ModifyPwdLogic;
import com.dravator.basic.common.base.CommonResponse;

/**
 * Changes the password of the logged-in account.
 */
public class ModifyPwdPresenter extends BasePresenter<ModifyPwdWrappper.View> implements ModifyPwdWrappper.Presenter {

    public ModifyPwdPresenter(Context context, ModifyPwdWrappper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        // Errors from any request name are passed on, not only the password change, so the view
        // tells them apart by requestName.
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        if (mView == null) {
            return;
        }
        if (equalClass(requestName, ModifyPwdLogic.class)) {
            // A reply under this name that is not a CommonResponse would throw ClassCastException
            // at this cast.
            mView.handleModifyPwdResult((CommonResponse) response);
        }
    }

    @Override
    public void modifyPwd(ModifyPwdParams params) {
        request(params, ModifyPwdLogic.class);
    }

}
