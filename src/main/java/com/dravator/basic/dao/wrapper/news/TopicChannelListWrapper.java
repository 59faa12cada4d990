/*
 * Contract for a topic's channel list: the presenter takes TopicChildrenArticleParams, and the
 * view receives the list as a NewsContentResult, the topic's detail JSON, and follow and unfollow
 * results.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface TopicChannelListWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * The FollowMediaParams come back with the response so the view can tell which media the
         * result concerns.
         */
        void handleAddFollowSubscribe(CommonResponse CommonResponse, FollowMediaParams followMediaParams);

        void handleCancelFollowSubscribe(CommonResponse CommonResponse, FollowMediaParams followMediaParams);

        void handleTopicChannelList(NewsContentResult newsData);

        void handleTopicDetailJson(TopicDetailJsonResponse topicDetailJsonResponse);
    }

    interface Presenter extends IBasePresenter {
        void requestTopicChannel(TopicChildrenArticleParams topicChildrenArticleParams);
    }
}
