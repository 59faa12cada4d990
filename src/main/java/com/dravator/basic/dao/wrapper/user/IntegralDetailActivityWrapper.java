/*
 * Contract for the personal integral summary: getPersonalIntegral takes no arguments and the View
 * receives a PersonalIntegralResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface IntegralDetailActivityWrapper {

    interface View extends IBaseView<Presenter> {
        void handlePersonalIntegral(PersonalIntegralResponse personalIntegralResponse);
    }

    interface Presenter extends IBasePresenter {
        void getPersonalIntegral();
    }
}
