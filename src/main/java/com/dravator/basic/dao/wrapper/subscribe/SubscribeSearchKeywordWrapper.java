/*
 * Contract for a media keyword search screen: the Presenter searches media and style-card content
 * and follows or unfollows media, and the View receives each result. View is typed on this
 * Presenter.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;

public interface SubscribeSearchKeywordWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * The params come back with the response, as they do in handleDelSubscribe, so the view
         * can find which media row to update.
         */
        void handleAddSubscribe(CommonResponse result, FollowMediaParams params);

        void handleDelSubscribe(CommonResponse result, FollowMediaParams params);

        void handleMediaList(SubscribeRecommendListResult data);

        void handleStyleCardMediaResult(NewsContentResult data);
    }

    interface Presenter extends IBasePresenter {
        void requestAddSubscribe(FollowMediaParams params);

        void requestDelSubscribe(FollowMediaParams params);

        /**
         * Takes the same SearchMediaItemParams as requestMediaList, but its result arrives as a
         * NewsContentResult rather than a media list.
         */
        void requestStyleCardMedia(SearchMediaItemParams params);

        void requestMediaList(SearchMediaItemParams params);
    }
}
