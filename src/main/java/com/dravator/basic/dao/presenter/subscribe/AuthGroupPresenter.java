/*
 * Fetches the group list with CommonParams and passes it to the view. getGroup sends the params
 * with AuthGroupLogic, and handleSuccessReply recognises that logic class and hands the reply,
 * cast to AuthGroupListBean, to handleGetGroup. Errors go to the view's handleError.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.subscribe.AuthGroupLogic;
import com.dravator.basic.dao.wrapper.subscribe.AuthGroupWrapper;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;

public class AuthGroupPresenter extends BasePresenter<AuthGroupWrapper.View> implements AuthGroupWrapper.Presenter {

    public AuthGroupPresenter(Context context, AuthGroupWrapper.View view) {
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
        // Replies that arrive with no view attached are dropped, and request names other than
        // AuthGroupLogic are ignored.
        if (mView == null) {
            return;
        }
        if (equalClass(requestName, AuthGroupLogic.class)) {
            mView.handleGetGroup((AuthGroupListBean) response);
        }
    }

    @Override
    public void getGroup(CommonParams params) {
        request(params, AuthGroupLogic.class);
    }

}
