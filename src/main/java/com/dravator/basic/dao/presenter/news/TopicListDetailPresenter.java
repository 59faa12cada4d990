/*
 * Drives a topic page with no channels: it loads the topic page by page, loads its live
 * programmes, and sends the praise and follow actions taken from its list. Every public method is
 * a one-line request that pairs its params with a logic class, and handleSuccessReply maps each
 * logic class back to a view callback. Page one and later pages use different logic classes and
 * land in different callbacks, so the view gets handleTopicDetailJson for the first page and
 * handleTopicList for the pages after it. Errors from every request go to one handleError.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicListDetailWrapper;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicArticleListLogic;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;

/**
 * A topic page without channels: the topic JSON page by page, the live programmes shown in it, and praising and following from its list.
 */
public class TopicListDetailPresenter extends BasePresenter<TopicListDetailWrapper.View> implements TopicListDetailWrapper.Presenter {

    public TopicListDetailPresenter(Context context, TopicListDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        if (mView == null) {
            // Replies that arrive with no view attached are dropped; the same holds for errors in
            // handleError.
            return;
        }
        if (equalClass(requestName, FollowMediaLogic.class)) {
            mView.handleAddFollowSubscribe((CommonResponse) response, (FollowMediaParams) request);
        } else if (equalClass(requestName, DelFollowMediaLogic.class)) {
            mView.handleCancelFollowSubscribe((CommonResponse) response, (FollowMediaParams) request);
        } else if (equalClass(requestName, NewsAddPraiseLogic.class)) {
            mView.handleAddPraise((NewsPraiseBean) response);
        } else if (equalClass(requestName, NewsCancelPraiseLogic.class)) {
            mView.handleCancelPraise((NewsPraiseBean) response);
        } else if (equalClass(requestName, MediaAddPraiseLogic.class)) {
            mView.handleAddPraise((NewsPraiseBean) response);
        } else if (equalClass(requestName, MediaDelPraiseLogic.class)) {
            mView.handleCancelPraise((NewsPraiseBean) response);
        } else if (equalClass(requestName, NewsLiveProgramLogic.class)) {
            mView.handleNewsLiveProgramList((NewsLiveProgramResponse) response);
        } else if (equalClass(requestName, RequestTopicDetailJsonLogic.class)) {
            mView.handleTopicDetailJson((TopicDetailJsonResponse) response);
        } else if (equalClass(requestName, RequestTopicArticleListLogic.class)) {
            // Later pages come back as a NewsContentResult rather than as the detail JSON,
            // following the split made in requestTopicDetail.
            mView.handleTopicList((NewsContentResult) response);
        }
    }

    @Override
    public void addFollowSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void cancelFollowSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams addPraiseParams) {
        request(addPraiseParams, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams addPraiseParams) {
        request(addPraiseParams, NewsCancelPraiseLogic.class);
    }

    /**
     * Media praise takes AddPraiseParams rather than NewsAddPraiseParams and goes through its own
     * pair of logic classes, though its replies reach the same callbacks as news praise.
     */
    @Override
    public void mediaAddPraise(AddPraiseParams addPraiseParams) {
        request(addPraiseParams, MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams addPraiseParams) {
        request(addPraiseParams, MediaDelPraiseLogic.class);
    }

    @Override
    public void requestLiveProgram(NewsLiveProgramParams params) {
        request(params, NewsLiveProgramLogic.class);
    }

    @Override
    public void requestTopicDetail(boolean showLoading, TopicArticleParams topicArticleParams) {
        // The page number picks the request. Page 1 or below, including 0 or a negative value,
        // asks for the whole topic JSON through RequestTopicDetailJsonLogic, so pageNum 1 ends in
        // handleTopicDetailJson. Any higher page, for example 2, asks only for the article list
        // and ends in handleTopicList. topicArticleParams must not be null, since its page number
        // is read first.
        if (topicArticleParams.getPageNum() <= 1) {
            request(topicArticleParams, RequestTopicDetailJsonLogic.class);
        } else {
            request(topicArticleParams, RequestTopicArticleListLogic.class);
        }
    }

}
