/*
 * Serves three exam requests for one view: the typed exam list, the special exam list and the
 * answered-question scores. Each get method sends its params under its own logic class.
 * handleSuccessReply picks the view callback by comparing the reply's request name with those
 * classes in turn, and casts the response to the matching bean. Errors from all three reach the
 * same handleError and are told apart only by requestName.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ExamListWrapper;
import com.dravator.basic.dao.logic.user.ExamSpecialListLogic;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;
import com.dravator.basic.dao.logic.user.ExamScoreListLogic;
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.params.user.ExamListParams;
import com.dravator.basic.dao.logic.user.ExamListLogic;
import com.dravator.basic.dao.model.response.user.ExamListBean;

/**
 * The exam lists: exams by type, the special exams, and the user's answered questions with scores.
 */
public class ExamListPresenter extends BasePresenter<ExamListWrapper.View> implements ExamListWrapper.Presenter {

    public ExamListPresenter(Context context, ExamListWrapper.View view) {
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
        // A name that matches none of the three logics falls through with no callback.
        if (equalClass(requestName, ExamListLogic.class)) {
            mView.handleExamList((ExamListBean) response);
        } else if (equalClass(requestName, ExamSpecialListLogic.class)) {
            mView.handleExamSpecialList((ExamSpecialListBean) response);
        } else if (equalClass(requestName, ExamScoreListLogic.class)) {
            mView.handleQuestionAndAnswer((ExamScoreListBean) response);
        }
    }

    @Override
    public void getExamList(ExamListParams params) {
        request(params, ExamListLogic.class);
    }

    @Override
    public void getExamSpecialList(ExamParams params) {
        request(params, ExamSpecialListLogic.class);
    }

    /**
     * Takes the same ExamListParams as getExamList but answers through handleQuestionAndAnswer
     * with an ExamScoreListBean.
     */
    @Override
    public void getQuestionAndAnswer(ExamListParams params) {
        request(params, ExamScoreListLogic.class);
    }

}
