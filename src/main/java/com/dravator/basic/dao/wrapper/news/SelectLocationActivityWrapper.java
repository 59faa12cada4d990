/*
 * Contract for choosing from a channel list: the presenter requests the list by code with
 * ChannelListParams, and the view receives the ChannelListResult.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SelectLocationActivityWrapper {

    interface View extends IBaseView<Presenter> {
        void handleChannelListByCode(ChannelListResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestChannelListByCode(ChannelListParams params);
    }
}
