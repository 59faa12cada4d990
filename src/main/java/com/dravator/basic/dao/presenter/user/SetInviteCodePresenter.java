/*
 * Submits the invite code the user entered and reports the result to the view. setInviteCode sends
 * the params keyed by SetInviteCodeLogic, and handleSuccessReply passes on only replies under that
 * class, cast to CommonResponse. Nothing reaches the view once mView is null.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.SetInviteCodeWrapper;
import com.dravator.basic.dao.model.params.user.SetInviteCodeParams;
import com.dravator.basic.dao.logic.user.SetInviteCodeLogic;
import com.dravator.basic.common.base.CommonResponse;

/**
 * Records the invite code the user entered.
 */
public class SetInviteCodePresenter extends BasePresenter<SetInviteCodeWrapper.View> implements SetInviteCodeWrapper.Presenter {

    public SetInviteCodePresenter(Context context, SetInviteCodeWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        // Forwards errors for any request name, not only the invite-code one, so the view must
        // check requestName itself.
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        if (mView == null) {
            return;
        }
        if (equalClass(requestName, SetInviteCodeLogic.class)) {
            mView.handleSetInviteCodeResult((CommonResponse) response);
        }
    }

    @Override
    public void setInviteCode(SetInviteCodeParams params) {
        request(params, SetInviteCodeLogic.class);
    }

}
