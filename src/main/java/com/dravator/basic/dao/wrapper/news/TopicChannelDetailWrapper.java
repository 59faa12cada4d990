/*
 * Contract for a topic page: the Presenter has the single request requestTopicDetail, whose flag
 * picks a page with channels or the detail alone. The View has six callbacks, for the topic
 * detail, its JSON form, the channel article list, live programs, and adding or cancelling a
 * follow, though this Presenter declares no follow request.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface TopicChannelDetailWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * Gets back the FollowMediaParams with the response, so the view can match the result to
         * the media it concerns.
         */
        void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams followMediaParams);

        void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams followMediaParams);

        void handleNewsLiveProgramList(NewsLiveProgramResponse response);

        void handleTopicChannel(TopicChannelArticleListResponse response);

        void handleTopicDetail(NewsDetailResult response);

        void handleTopicDetailJson(TopicDetailJsonResponse response);
    }

    interface Presenter extends IBasePresenter {
        /**
         * @param withChannels true for a topic page shown with its channels, which is loaded page by
         *                     page from the cached topic JSON; false for the topic detail alone
         */
        void requestTopicDetail(boolean withChannels, TopicArticleParams params);
    }
}
