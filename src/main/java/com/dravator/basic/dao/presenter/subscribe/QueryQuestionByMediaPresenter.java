/*
 * Sends a question query for a media account and passes the result to the view.
 * queryQuestionByMedia tags the params with QueryQuestionByMediaLogic, and handleSuccessReply
 * reacts only to replies whose request name matches that class. Errors go straight to the view's
 * handleError.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.subscribe.QueryQuestionByMediaLogic;
import com.dravator.basic.dao.wrapper.subscribe.QueryQuestionByMediaWrapper;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;

public class QueryQuestionByMediaPresenter extends BasePresenter<QueryQuestionByMediaWrapper.View> implements QueryQuestionByMediaWrapper.Presenter {

    public QueryQuestionByMediaPresenter(Context context, QueryQuestionByMediaWrapper.View view) {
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
        // The result arrives as QueryQuestionByCodeBean; any other response type under this name
        // would throw ClassCastException, and other request names are ignored.
        if (equalClass(requestName, QueryQuestionByMediaLogic.class)) {
            mView.handleQueryQuestionByMedia((QueryQuestionByCodeBean) response);
        }
    }

    @Override
    public void queryQuestionByMedia(QueryQuestionByMediaParams params) {
        request(params, QueryQuestionByMediaLogic.class);
    }

}
