/*
 * Fetches one exam's details for the view. getExamDetails sends the ExamParams as an
 * ExamDetailLogic request. The reply reaches handleSuccessReply, which casts it to ExamDetailBean
 * only after the request name matches that logic, and errors go unchanged to the view's
 * handleError.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ExamDetailWrapper;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.logic.user.ExamDetailLogic;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;

/**
 * One exam with its questions.
 */
public class ExamDetailPresenter extends BasePresenter<ExamDetailWrapper.View> implements ExamDetailWrapper.Presenter {

    public ExamDetailPresenter(Context context, ExamDetailWrapper.View view) {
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
        // Replies under any other request name are ignored, so the cast below never sees another
        // response type.
        if (equalClass(requestName, ExamDetailLogic.class)) {
            mView.handleGetExamDetails((ExamDetailBean) response);
        }
    }

    @Override
    public void getExamDetails(ExamParams examParams) {
        request(examParams, ExamDetailLogic.class);
    }

}
