/*
 * Contract for submitting user feedback: one request with FeedBackParams, with only a
 * CommonResponse reported back to the View.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.FeedBackParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface FeedBackWrapper {

    interface View extends IBaseView<Presenter> {
        void handleFeedback(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {
        void submitFeedback(FeedBackParams params);
    }
}
