/*
 * Submits user feedback and reports the outcome to the view. submitFeedback sends the
 * FeedBackParams under FeedBackLogic. A matching successful reply reaches the view as a
 * CommonResponse through handleFeedback, and failures are passed on through handleError with their
 * request name and code.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.user.FeedBackLogic;
import com.dravator.basic.dao.wrapper.user.FeedBackWrapper;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.FeedBackParams;

public class FeedBackPresent extends BasePresenter<FeedBackWrapper.View> implements FeedBackWrapper.Presenter {

    public FeedBackPresent(Context context, FeedBackWrapper.View view) {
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
        // The null check comes first, so no reply is cast or delivered once mView is cleared.
        if (mView == null) {
            return;
        }
        if (equalClass(requestName, FeedBackLogic.class)) {
            mView.handleFeedback((CommonResponse) response);
        }
    }

    @Override
    public void submitFeedback(FeedBackParams params) {
        request(params, FeedBackLogic.class);
    }

}
