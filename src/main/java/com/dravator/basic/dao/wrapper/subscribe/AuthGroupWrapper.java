/*
 * Declares the pair for fetching groups: getGroup takes the shared CommonParams, and the View
 * receives the whole AuthGroupListBean through handleGetGroup.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AuthGroupWrapper {

    interface View extends IBaseView<Presenter> {
        void handleGetGroup(AuthGroupListBean authGroupListBean);
    }

    interface Presenter extends IBasePresenter {
        void getGroup(CommonParams commonParams);
    }
}
