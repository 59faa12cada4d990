/*
 * Declares the pair for the followed media list: the View receives a SubscribeRecommendListResult,
 * the same type that SubscribeMoreWrapper and SubscribeNewsListWrapper use for media lists.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaListParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface FollowMediaListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleFollowMediaList(SubscribeRecommendListResult data);
    }

    interface Presenter extends IBasePresenter {
        void requestFollowMediaList(FollowMediaListParams params);
    }
}
