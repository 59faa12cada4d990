/*
 * Contract for reporting a live stream: the presenter posts ALAddInformParams, and the view gets
 * the server's CommonResponse through handlePostReportInfo, with failures going to the inherited
 * handleError.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.ALAddInformParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ALLiveReportWrapper {

    interface View extends IBaseView<Presenter> {
        void handlePostReportInfo(CommonResponse base);
    }

    interface Presenter extends IBasePresenter {
        void postReportInfo(ALAddInformParams params);
    }
}
