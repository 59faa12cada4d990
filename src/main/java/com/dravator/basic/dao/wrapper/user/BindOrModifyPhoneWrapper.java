/*
 * Contract for binding or changing the user's phone number. The Presenter sends verification
 * codes, checks whether accounts need merging, and binds or changes the number. The View takes
 * each result: binding returns a BindPhoneResult, while a change reports only a CommonResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BindOrModifyPhoneWrapper {

    interface View extends IBaseView<Presenter> {
        void handleBindPhoneResult(BindPhoneResult bindPhoneResult);

        void handleIsNeedMergeResult(IsNeedMergeResult isNeedMergeResult);

        void handleModifyPhoneResult(CommonResponse commonResponse);

        /**
         * sendCode and sendChangePhoneCode take the same params and have only this one result
         * handler between them, so the view must track which send it started.
         */
        void handleSendCodeResult(CommonResponse commonResponse);
    }

    interface Presenter extends IBasePresenter {
        void bindPhone(BindPhoneParams bindPhoneParams);

        void isNeedMerge(IsNeedMergeParams params);

        void modifyPhone(ChangePhoneParams changePhoneParams);

        void sendChangePhoneCode(SendCodeParams sendCodeParams);

        void sendCode(SendCodeParams sendCodeParams);
    }
}
