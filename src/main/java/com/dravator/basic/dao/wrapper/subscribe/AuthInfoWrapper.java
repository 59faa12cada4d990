/*
 * Declares the pair for a review list: requestReviewList sends AuthInfoParams, and the View
 * receives an AuthInfoResponse. The nested Presenter is the View's type parameter.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.AuthInfoParams;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AuthInfoWrapper {

    interface View extends IBaseView<Presenter> {
        void handleReviewList(AuthInfoResponse authInfoResponse);
    }

    interface Presenter extends IBasePresenter {
        void requestReviewList(AuthInfoParams params);
    }
}
