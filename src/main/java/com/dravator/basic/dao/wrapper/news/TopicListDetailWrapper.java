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

public interface TopicListDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAddFollowSubscribe(CommonResponse `object`, FollowMediaParams params);

        void handleAddPraise(NewsPraiseBean newsPraiseBean);

        void handleCancelFollowSubscribe(CommonResponse `object`, FollowMediaParams params);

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

        void mediaAddPraise(NewsAddPraiseParams addPraiseParams);

        void mediaDelPraise(NewsAddPraiseParams addPraiseParams);

        void requestLiveProgram(FollowMediaParams params);

        void requestTopicDetail(boolean showLoading, TopicArticleParams topicArticleParams);
    }
}
