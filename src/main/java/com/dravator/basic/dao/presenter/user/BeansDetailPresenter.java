/*
 * Loads one page of account detail bookings with AccountDetailListParams and returns the
 * AccountDetailListResponse to the view. Paging and month selection depend entirely on the params
 * the caller builds; the presenter passes them through unchanged. Errors go directly to the view.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.user.AccountDetailListLogic;
import com.dravator.basic.dao.wrapper.user.BeansDetailWrapper;
import com.dravator.basic.dao.model.params.user.AccountDetailListParams;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;

/**
 * The 新豆 detail list: one month's bookings of the user's O2O account, a page at a time.
 */
public class BeansDetailPresenter extends BasePresenter<BeansDetailWrapper.View> implements BeansDetailWrapper.Presenter {

    public BeansDetailPresenter(Context context, BeansDetailWrapper.View view) {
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
        // Any reply not under AccountDetailListLogic is ignored.
        if (equalClass(requestName, AccountDetailListLogic.class)) {
            mView.handleAccountDetailList((AccountDetailListResponse) response);
        }
    }

    public void getAccountDetailList(AccountDetailListParams params) {
        request(params, AccountDetailListLogic.class);
    }
}
