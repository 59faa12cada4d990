/*
 * Pairs a leader-listing view with its presenter. The presenter takes channel, leader-list and
 * news requests, and the view gets each kind of result through its own callback. IBaseView's type
 * parameter ties the view to this Presenter.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LeaderWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * Empty default bodies let a view skip these three callbacks and still compile, and their
         * results are then dropped. Only handleLeaderList must be written by every implementing
         * view.
         */
        default void handleChannelListByCode(ChannelListResult result) {
        }

        default void handleChannelType(int channelType) {
        }

        void handleLeaderList(LeaderListResult result);

        default void handleNewsListResult(NewsContentResult result) {
        }
    }

    interface Presenter extends IBasePresenter {
        void requestChannelListByCode(ChannelListParams params);

        void requestFirstLeaderChannel();

        /**
         * The page and channel type are passed as plain ints, so nothing in the signature stops
         * the two from being swapped.
         */
        void requestLeaderList(int page, int channelType);

        void requestNewsData(NewsContentListParams listParams);
    }
}
