/*
 * Pairs a newspaper channel view with a presenter that fetches paper detail by PaperPeriodParams
 * and the last period by CommonParams. Both view handlers are abstract.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.paper.PaperPeriodParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface XAReadNewsPaperChannelWrapper {

    interface View extends IBaseView<Presenter> {
        void handlePaperDetail(PaperPeriodResult result);

        void handlePaperLastPeriod(PaperLastPeriodResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestPaperDetail(PaperPeriodParams params);

        /**
         * Unlike the parameterless variant in ReadNewsPaperWrapper, this request takes
         * CommonParams.
         */
        void requestPaperLastPeriod(CommonParams params);
    }
}
