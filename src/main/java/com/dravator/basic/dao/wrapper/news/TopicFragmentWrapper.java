/*
 * Contract for a topic list screen: the presenter requests topics with TopicListParams and adds or
 * cancels a follow, and the view receives a TopicDetailJsonResponse and each follow result.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.TopicListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface TopicFragmentWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * Receives the params of the follow request alongside the response.
         */
        void handleAddFollowSubscribe(CommonResponse commonResponse, FollowMediaParams params);

        void handleCancelFollowSubscribe(CommonResponse commonResponse, FollowMediaParams params);

        void handleTopicResult(TopicDetailJsonResponse result);
    }

    interface Presenter extends IBasePresenter {
        void addFollowSubscribe(FollowMediaParams params);

        void cancelFollowSubscribe(FollowMediaParams params);

        void requestTopicResult(TopicListParams listParams);
    }
}
