/*
 * Fetches the media services open to the user for the permission screen. getMediaService sends the
 * common params through the base request under MediaServiceLogic, and handleSuccessReply routes
 * that logic's reply back to the view as a MediaServiceListResponse.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.subscribe.MediaServiceLogic;
import com.dravator.basic.dao.wrapper.subscribe.AuthPermissionWrapper;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;

public class AuthPermissionPresenter extends BasePresenter<AuthPermissionWrapper.View> implements AuthPermissionWrapper.Presenter {

    public AuthPermissionPresenter(Context context, AuthPermissionWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        // Errors reach the view only while one is attached; with no view the error is dropped.
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        if (mView == null) {
            return;
        }
        // Replies from any other logic class are ignored. The cast assumes MediaServiceLogic
        // answers with a MediaServiceListResponse.
        if (equalClass(requestName, MediaServiceLogic.class)) {
            mView.handleGetMediaService((MediaServiceListResponse) response);
        }
    }

    @Override
    public void getMediaService(CommonParams params) {
        request(params, MediaServiceLogic.class);
    }

}
