/*
 * Handles applying for a media account or changing one. Both requests take ApplyMediaParams and
 * both replies are a CommonResponse, so only the method chosen separates a new application from a
 * change.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RegisterMediaWrapper {

    interface View extends IBaseView<Presenter> {
        void handleApplyMedia(CommonResponse result);

        void handleChangeMedia(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {
        void requestApplyMedia(ApplyMediaParams applyParams);

        void requestChangeMedia(ApplyMediaParams applyParams);
    }
}
