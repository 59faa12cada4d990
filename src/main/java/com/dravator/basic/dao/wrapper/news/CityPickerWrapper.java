/*
 * Backs a city picker. The presenter lists all city channels or searches them by name, and the
 * view receives each answer as a List of ChannelBean.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import java.util.List;

public interface CityPickerWrapper {

    interface View extends IBaseView<Presenter> {
        void handleCityChannels(List<ChannelBean> list);

        void handleSearchCityChannels(List<ChannelBean> list);
    }

    interface Presenter extends IBasePresenter {
        void getCityChannels();

        void searchCityChannels(String name);
    }
}
