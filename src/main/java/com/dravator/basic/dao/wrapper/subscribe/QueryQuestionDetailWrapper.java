/*
 * Binds one question's detail and its praise actions to their Presenter. Adding and removing a
 * praise share QuestionPraiseParams, yet handleAddPraise takes a QuestionPraiseResponse while
 * handleDelPraise takes only a CommonResponse.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface QueryQuestionDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAddPraise(QuestionPraiseResponse data);

        void handleDelPraise(CommonResponse data);

        void handleEditAnswerQuestion(CommonResponse data);

        void handleQueryQuestionDetail(QueryQuestionDetailResponse data);
    }

    interface Presenter extends IBasePresenter {
        void addPraise(QuestionPraiseParams params);

        void delPraise(QuestionPraiseParams params);

        void queryQuestionDetail(QueryQuestionDetailParams params);
    }
}
