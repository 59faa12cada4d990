/*
 * Links a service-list view and its presenter. Services load either from ServiceParams or from a
 * JSON string, and services without children load through a separate request.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ServiceListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleServiceListResult(AppServiceResult result);

        /**
         * This handler receives the same AppServiceResult type as the params-based path, so a view
         * can render both sources with one routine.
         */
        void handleServiceListResultJson(AppServiceResult serviceResult);

        void handleServiceNoChildResult(ServiceNoChildResult serviceNoChildResult);
    }

    interface Presenter extends IBasePresenter {
        void requestServiceListResult(ServiceParams params);

        void requestServiceListResultJson(String json);

        void requestServiceNoChildResult(ServiceNoChildParams params);
    }
}
