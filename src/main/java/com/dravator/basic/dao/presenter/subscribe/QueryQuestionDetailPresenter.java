/*
 * Sends three requests for one question: load its detail, add a praise and remove it, each under
 * its own logic class. Replies come back through handleSuccessReply, which matches the request
 * name to one of those classes and casts the response to that request's type. Errors for all three
 * go unchanged to the view, and nothing is passed on once the view is null.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.QueryQuestionDetailWrapper;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.logic.subscribe.QuestionDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionAddPraiseLogic;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.dravator.basic.dao.logic.subscribe.QueryQuestionDetailLogic;
import com.dravator.basic.common.base.CommonResponse;

/**
 * One question to a media account with its answer, and praising it.
 */
public class QueryQuestionDetailPresenter extends BasePresenter<QueryQuestionDetailWrapper.View> implements QueryQuestionDetailWrapper.Presenter {

    public QueryQuestionDetailPresenter(Context context, QueryQuestionDetailWrapper.View view) {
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
        // Adding and removing praise return different types: adding yields QuestionPraiseResponse,
        // removing only CommonResponse, so the view gets no praise data back after a removal.
        if (equalClass(requestName, QuestionAddPraiseLogic.class)) {
            mView.handleAddPraise((QuestionPraiseResponse) response);
        } else if (equalClass(requestName, QuestionDelPraiseLogic.class)) {
            mView.handleDelPraise((CommonResponse) response);
        } else if (equalClass(requestName, QueryQuestionDetailLogic.class)) {
            mView.handleQueryQuestionDetail((QueryQuestionDetailResponse) response);
        }
    }

    @Override
    public void addPraise(QuestionPraiseParams params) {
        request(params, QuestionAddPraiseLogic.class);
    }

    @Override
    public void delPraise(QuestionPraiseParams params) {
        request(params, QuestionDelPraiseLogic.class);
    }

    @Override
    public void queryQuestionDetail(QueryQuestionDetailParams params) {
        request(params, QueryQuestionDetailLogic.class);
    }

}
