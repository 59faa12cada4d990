/*
 * Sets up the home-fragment contract: the presenter issues two requests, and the view declares
 * nine abstract handlers, one for each kind of channel, news-list, merged-home and SixShuangResult
 * data. Because handleHomeResult takes SGYMainFragmentPresenter.HomeResultHolder, the contract
 * depends on that concrete presenter class.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.SixShuangResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.main.SGYMainFragmentPresenter;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SGYMainFragmentWrapper {

    interface View extends IBaseView<Presenter> {
        void handle15qNewsRequest(ChannelBean channel);

        void handle24HoursNewsRequest(NewsContentResult result);

        void handleHomeResult(SGYMainFragmentPresenter.HomeResultHolder homeMergeData);

        void handleHotNewsRequest(NewsContentResult hotList);

        void handlePoliticalRequest(ChannelListResult channelListResult);

        void handleSixShuangRequest(SixShuangResult data);

        void handleWZBKRequest(ChannelListResult wzbkChannelResult);

        void handleXWMNewsRequest(NewsContentResult result);

        void handleXWMRequest(ChannelListResult channelListResult);
    }

    interface Presenter extends IBasePresenter {
        void requestNewsAndChannelData();

        /**
         * Three codes and a carousel id are all plain strings, so callers must keep the argument
         * order right; the signature does not check it.
         */
        void requestSGYHomeData(String code1, String code2, String code3, String carouseId_2);
    }
}
