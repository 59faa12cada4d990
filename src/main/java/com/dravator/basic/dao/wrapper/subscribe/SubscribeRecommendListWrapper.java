/*
 * Contract between a subscription recommend screen and its presenter: the Presenter takes the
 * requests (subscribe, unsubscribe, channel list, group list, group media list, recommend list)
 * and the View takes each result through its own typed handler. View is typed on this Presenter,
 * so one contract binds the pair. Nothing here ties a request to the handler it leads to; that is
 * left to the implementing presenter.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SubscribeRecommendListWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * Gets only the response, not the FollowMediaParams that were sent, so the view must
         * itself remember which media an add or delete was for.
         */
        void handleAddSubscribe(CommonResponse response);

        void handleChannelListByCode(ChannelListResult result);

        void handleDelSubscribe(CommonResponse response);

        void handleGroupListByCode(MediaGroupListResult result);

        /**
         * Shares SubscribeRecommendListResult with handleRecommendListResult, so the type alone
         * doesn't tell which request a result answers.
         */
        void handleGroupMediaListByCode(SubscribeRecommendListResult result);

        void handleRecommendListResult(SubscribeRecommendListResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestAddSubscribe(FollowMediaParams followMediaParams);

        void requestChannelListByCode(ChannelListParams channelListParams);

        void requestDelSubscribe(FollowMediaParams followMediaParams);

        void requestGroupList(GetGroupListByCodeParams params);

        void requestGroupMediaList(MediaItemListParams params);

        void requestRecommendList();
    }
}
