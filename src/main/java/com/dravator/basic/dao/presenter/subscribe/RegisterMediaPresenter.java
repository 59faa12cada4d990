/*
 * Sends either a new media application or a change to one, both built from the same
 * ApplyMediaParams. The logic class passed to request is all that tells the two apart, and
 * handleSuccessReply uses it again to call handleApplyMedia or handleChangeMedia. Errors go to the
 * view with the request name so a failed change can be told from a failed application.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.RegisterMediaWrapper;
import com.dravator.basic.dao.logic.subscribe.ModifyApplyMediaLogic;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.logic.subscribe.ApplyMediaLogic;

/**
 * Submits a media account application, or a change to an approved one.
 */
public class RegisterMediaPresenter extends BasePresenter<RegisterMediaWrapper.View> implements RegisterMediaWrapper.Presenter {

    public RegisterMediaPresenter(Context context, RegisterMediaWrapper.View view) {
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
        // Both branches cast to CommonResponse; only the branch taken tells the view which action
        // succeeded.
        if (equalClass(requestName, ApplyMediaLogic.class)) {
            mView.handleApplyMedia((CommonResponse) response);
        } else if (equalClass(requestName, ModifyApplyMediaLogic.class)) {
            mView.handleChangeMedia((CommonResponse) response);
        }
    }

    @Override
    public void requestApplyMedia(ApplyMediaParams applyParams) {
        // requestApplyMedia and requestChangeMedia differ only in the logic class, so the caller
        // must fill ApplyMediaParams correctly for the action it chooses.
        request(applyParams, ApplyMediaLogic.class);
    }

    @Override
    public void requestChangeMedia(ApplyMediaParams applyParams) {
        request(applyParams, ModifyApplyMediaLogic.class);
    }

}
