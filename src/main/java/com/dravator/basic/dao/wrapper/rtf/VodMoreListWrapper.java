/*
 * Pairs a View with its own Presenter for a list screen: the Presenter takes two kinds of request
 * params, and the View receives a ChoiceListResult.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.VodMoreListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface VodMoreListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleChoiceListResult(ChoiceListResult data);
    }

    interface Presenter extends IBasePresenter {
        void requestChoiceList(VodMoreListParams params);

        /**
         * Takes ChoiceListParams rather than the VodMoreListParams of requestChoiceList, so the
         * caller builds each request from a different class.
         */
        void requestVodNoCategoryList(ChoiceListParams linkVodByChannelIdParams);
    }
}
