/*
 * Contract for the integral detail list: requestIntegral takes IntegralDetailParams and the View's
 * handleIntegral gets an IntegralDetailBaseResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface IntegralDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleIntegral(IntegralDetailBaseResponse response);
    }

    interface Presenter extends IBasePresenter {
        void requestIntegral(IntegralDetailParams params);
    }
}
