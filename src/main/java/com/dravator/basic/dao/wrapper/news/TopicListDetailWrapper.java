/*
 * Contract for a topic's detail list: the presenter pages through the topic, follows media,
 * praises and requests live programs, and the view receives the detail, its JSON, the article
 * list, live programs and the follow and praise results. Praise comes in two pairs: addPraise and
 * cancelPraise take NewsAddPraiseParams, while mediaAddPraise and mediaDelPraise take
 * AddPraiseParams. The view has only two praise callbacks, each carrying a NewsPraiseBean.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;

public interface TopicListDetailWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * Gets back the FollowMediaParams with the response so the view can tell which media the
         * follow concerns.
         */
        void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams params);

        void handleAddPraise(NewsPraiseBean newsPraiseBean);

        void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams params);

        void handleCancelPraise(NewsPraiseBean newsPraiseBean);

        void handleNewsLiveProgramList(NewsLiveProgramResponse newsLiveProgramResponse);

        void handleTopicDetail(NewsDetailResult topicDetail);

        void handleTopicDetailJson(TopicDetailJsonResponse topicDetail);

        void handleTopicList(NewsContentResult data);
    }

    interface Presenter extends IBasePresenter {
        void addFollowSubscribe(FollowMediaParams params);

        void addPraise(NewsAddPraiseParams addPraiseParams);

        void cancelFollowSubscribe(FollowMediaParams params);

        void cancelPraise(NewsAddPraiseParams addPraiseParams);

        /**
         * Takes AddPraiseParams from the subscribe params package, not the news
         * NewsAddPraiseParams that addPraise takes.
         */
        void mediaAddPraise(AddPraiseParams addPraiseParams);

        void mediaDelPraise(AddPraiseParams addPraiseParams);

        /**
         * Takes NewsLiveProgramParams, the same type the news fragment presenter uses for its live
         * program request.
         */
        void requestLiveProgram(NewsLiveProgramParams params);

        /**
         * The first page comes with the topic detail; later pages are the topic's articles.
         *
         * @param showLoading whether the view shows its loading state for this request
         */
        void requestTopicDetail(boolean showLoading, TopicArticleParams topicArticleParams);
    }
}
