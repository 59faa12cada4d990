/*
 * Contract for an account detail list screen: the View gets the list through one handler, while
 * the Presenter declares no requests beyond those of IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BeansDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAccountDetailList(AccountDetailListResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
