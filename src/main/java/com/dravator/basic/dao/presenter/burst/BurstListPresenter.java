/*
 * Fetches the user's burst list. requestBurstList sends MyBurstParams with RequestMyBurstLogic,
 * and handleSuccessReply passes the matching reply to the view as a MyBurstResult. Errors are
 * forwarded unchanged, and once mView is null every callback is dropped.
 */
package com.dravator.basic.dao.presenter.burst;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.burst.RequestMyBurstLogic;
import com.dravator.basic.dao.wrapper.burst.BurstListWrapper;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;

public class BurstListPresenter extends BasePresenter<BurstListWrapper.View> implements BurstListWrapper.Presenter {

    public BurstListPresenter(Context context, BurstListWrapper.View view) {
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
        // A reply is matched to its request only through the logic class name, so changing the
        // class used in requestBurstList means changing it here as well.
        if (equalClass(requestName, RequestMyBurstLogic.class)) {
            mView.handleBurstListResult((MyBurstResult) response);
        }
    }

    @Override
    public void requestBurstList(MyBurstParams params) {
        request(params, RequestMyBurstLogic.class);
    }

}
