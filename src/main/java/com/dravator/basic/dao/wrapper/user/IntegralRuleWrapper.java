/*
 * Contract for integral rules. Its handleIntegral shares its name with IntegralDetailWrapper's
 * handler but takes an IntegralRuleResponse, so a view implementing both keeps two overloads.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface IntegralRuleWrapper {

    interface View extends IBaseView<Presenter> {
        void handleIntegral(IntegralRuleResponse integralRuleResponse);
    }

    interface Presenter extends IBasePresenter {
        void requestIntegralRule(IntegralRuleParams integralRuleParams);
    }
}
