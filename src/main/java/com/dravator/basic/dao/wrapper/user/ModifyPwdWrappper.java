/*
 * Contract for changing the password: the Presenter declares only modifyPwd, while the View has
 * two CommonResponse handlers, and the implementing presenter decides which one is called.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.ModifyPwdParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ModifyPwdWrappper {

    interface View extends IBaseView<Presenter> {
        void handleModifyPwdResult(CommonResponse response);

        void handleSetPwd(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        void modifyPwd(ModifyPwdParams params);
    }
}
