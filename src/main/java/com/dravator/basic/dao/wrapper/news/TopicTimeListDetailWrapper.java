package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;

/**
 * Contract of a topic page laid out along a timeline: a news list fragment that loads either one
 * group channel of the topic or the topic's own detail JSON page by page. It keeps the list
 * actions (praise, collect, subscribe) of the news list it extends.
 */
public interface TopicTimeListDetailWrapper {

    interface View extends BaseNewsListFragmentWrapper.View {
        void handleTopicChannelList(NewsContentResult result);

        void handleTopicDetailJson(TopicDetailJsonResponse result);

        void handleTopicDetail(NewsDetailResult result);

        void handleTopicList(NewsContentResult result);
    }

    interface Presenter extends BaseNewsListFragmentWrapper.Presenter {
        /**
         * One page of a group channel of the topic.
         */
        void requestTopicChannel(TopicChildrenArticleParams childrenArticleParams);

        /**
         * One page of the topic's detail JSON.
         *
         * @param refresh true when the list is pulled to refresh, which starts again at page one
         */
        void requestTopicDetail(boolean refresh, TopicArticleParams articleParams);
    }
}
