/*
 * Contract for an exam detail screen: getExamDetails takes ExamParams and its result comes back as
 * an ExamDetailBean through the View's single handler.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ExamDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleGetExamDetails(ExamDetailBean examDetailBean);
    }

    interface Presenter extends IBasePresenter {
        void getExamDetails(ExamParams examParams);
    }
}
