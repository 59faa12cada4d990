/*
 * Binds browsing media groups by code, and subscribing to them, to its Presenter: it lists groups,
 * lists one group's media, and adds or removes a subscription.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;

public interface SubscribeMoreWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * Both subscribe handlers get the FollowMediaParams back with the CommonResponse, so the
         * View can find the media item to update without remembering the request.
         */
        void handleAddSubscribe(CommonResponse data, FollowMediaParams params);

        void handleDelSubscribe(CommonResponse data, FollowMediaParams params);

        void handleGroupListByCode(MediaGroupListResult result);

        void handleGroupMediaListByCode(SubscribeRecommendListResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestAddSubscribe(FollowMediaParams params);

        void requestDelSubscribe(FollowMediaParams params);

        void requestGroupListByCode(GetGroupListByCodeParams params);

        void requestGroupMediaList(MediaItemListParams params);
    }
}
