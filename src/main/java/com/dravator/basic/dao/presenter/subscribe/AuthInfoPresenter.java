/*
 * Fetches a review list with AuthInfoParams and passes it to the view. requestReviewList sends the
 * params with AuthInfoListLogic, and handleSuccessReply recognises that logic class and hands the
 * reply to handleReviewList. Errors go to handleError.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.subscribe.AuthInfoListLogic;
import com.dravator.basic.dao.wrapper.subscribe.AuthInfoWrapper;
import com.dravator.basic.dao.model.params.subscribe.AuthInfoParams;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;

public class AuthInfoPresenter extends BasePresenter<AuthInfoWrapper.View> implements AuthInfoWrapper.Presenter {

    public AuthInfoPresenter(Context context, AuthInfoWrapper.View view) {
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
        // Replies that arrive with no view attached are dropped, and any other request name is
        // ignored.
        if (mView == null) {
            return;
        }
        // The cast assumes AuthInfoListLogic replies with an AuthInfoResponse.
        if (equalClass(requestName, AuthInfoListLogic.class)) {
            mView.handleReviewList((AuthInfoResponse) response);
        }
    }

    @Override
    public void requestReviewList(AuthInfoParams params) {
        request(params, AuthInfoListLogic.class);
    }

}
