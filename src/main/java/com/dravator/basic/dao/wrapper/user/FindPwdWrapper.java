/*
 * Contract for password recovery: the Presenter sends a forgot-password code or a login code and
 * resets the password, and the View has one handler per action.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface FindPwdWrapper {

    interface View extends IBaseView<Presenter> {
        void handleRetrieveResult(CommonResponse result);

        void handleSendCodeResult(CommonResponse result);

        void handleSendForgotPwdCodeResult(CommonResponse initBean);
    }

    interface Presenter extends IBasePresenter {
        void retrievePwd(RetrievePwdParams params);

        /**
         * Both code sends take SendCodeParams, but each has its own handler on View, so the view
         * can tell them apart.
         */
        void sendForgotPwdCode(SendCodeParams params);

        void sendLoginCode(SendCodeParams params);
    }
}
