/*
 * Loads a leader's profile. requestLeaderDetail sends LeaderDetailParams with
 * RequestLeaderDetailLogic. handleSuccessReply recognises that logic class by request name and
 * hands the response to the view cast to LeaderDetailBean. Errors go straight to the view, and
 * when mView is null both callbacks return early.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderDetailWrapper;
import com.dravator.basic.dao.logic.main.RequestLeaderDetailLogic;
import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;

/**
 * One leader's profile.
 */
public class LeaderDetailPresenter extends BasePresenter<LeaderDetailWrapper.View> implements LeaderDetailWrapper.Presenter {

    public LeaderDetailPresenter(Context context, LeaderDetailWrapper.View view) {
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
        // The response type is fixed by the logic class: RequestLeaderDetailLogic must return a
        // LeaderDetailBean, or the cast below throws ClassCastException.
        if (equalClass(requestName, RequestLeaderDetailLogic.class)) {
            mView.handleLeaderDetail((LeaderDetailBean) response);
        }
    }

    @Override
    public void requestLeaderDetail(LeaderDetailParams params) {
        request(params, RequestLeaderDetailLogic.class);
    }

}
