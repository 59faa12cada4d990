/*
 * Contract for exam lists: the Presenter requests the exam list, the special list and the
 * question-and-answer scores, and the View takes each through its own bean type.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.ExamListParams;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamListBean;
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ExamListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleExamList(ExamListBean bean);

        void handleExamSpecialList(ExamSpecialListBean bean);

        void handleQuestionAndAnswer(ExamScoreListBean bean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Shares ExamListParams with getQuestionAndAnswer; the special list takes ExamParams, the
         * type the exam detail request also uses.
         */
        void getExamList(ExamListParams params);

        void getExamSpecialList(ExamParams params);

        void getQuestionAndAnswer(ExamListParams params);
    }
}
