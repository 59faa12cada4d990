/*
 * Contract for submitting a report: the presenter sends UploadBurstInfoParams, and the view gets
 * only the CommonResponse status through handleSubmitBurstResult.
 */
package com.dravator.basic.dao.wrapper.burst;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BurstSubmitWrapper {

    interface View extends IBaseView<Presenter> {
        void handleSubmitBurstResult(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        void submitBurst(UploadBurstInfoParams params);
    }
}
