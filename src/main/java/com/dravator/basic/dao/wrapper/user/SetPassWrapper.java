/*
 * Contract for setting a password: the Presenter sends a code and sets the password, using the
 * same RetrievePwdParams as FindPwdWrapper, and the View gets each CommonResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SetPassWrapper {

    interface View extends IBaseView<Presenter> {
        void handleRetrievePwd(CommonResponse response);

        void handleSendCodeResult(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        void retrievePwd(RetrievePwdParams params);

        void sendCode(SendCodeParams params);
    }
}
