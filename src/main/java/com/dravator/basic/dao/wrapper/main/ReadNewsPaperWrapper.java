/*
 * Binds a newspaper-reading view to a presenter that has one parameterless request for the latest
 * period and one abstract handler taking a PaperLastPeriodResult.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ReadNewsPaperWrapper {

    interface View extends IBaseView<Presenter> {
        void handlePaperLastPeriod(PaperLastPeriodResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestPaperLastPeriod();
    }
}
