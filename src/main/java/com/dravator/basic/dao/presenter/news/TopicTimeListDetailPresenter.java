/*
 * Adds the topic requests of a timeline topic page on top of the news list presenter.
 * handleSuccessReply handles the two topic replies itself and passes every other request name to
 * the superclass, where the list actions' replies are handled. handleError is not overridden here,
 * so errors follow the superclass's handling.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.topic.RequestTopicChildrenArticleListLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.main.BaseNewsListFragmentPresenter;
import com.dravator.basic.dao.wrapper.news.TopicTimeListDetailWrapper;

/**
 * Loads a timeline topic page: a group channel of the topic, or the topic's detail JSON page by
 * page. The list actions (praise, collect, subscribe) are the news list presenter's.
 */
public class TopicTimeListDetailPresenter extends BaseNewsListFragmentPresenter<TopicTimeListDetailWrapper.View>
        implements TopicTimeListDetailWrapper.Presenter {

    public TopicTimeListDetailPresenter(Context context, TopicTimeListDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        if (mView == null) {
            return;
        }
        if (equalClass(requestName, RequestTopicChildrenArticleListLogic.class)) {
            mView.handleTopicChannelList((NewsContentResult) response);
        } else if (equalClass(requestName, RequestTopicDetailJsonLogic.class)) {
            mView.handleTopicDetailJson((TopicDetailJsonResponse) response);
        } else {
            super.handleSuccessReply(requestName, response, request);
        }
    }

    @Override
    public void requestTopicChannel(TopicChildrenArticleParams childrenArticleParams) {
        request(childrenArticleParams, RequestTopicChildrenArticleListLogic.class);
    }

    @Override
    public void requestTopicDetail(boolean refresh, TopicArticleParams articleParams) {
        // A refresh resets the caller's own params object to page 1 in place, so that object reads
        // page 1 afterwards; for example, pageNum 3 with refresh true is sent as page 1. Without
        // refresh the page is sent as it was set, and every page uses RequestTopicDetailJsonLogic.
        if (refresh) {
            articleParams.setPageNum(1);
        }
        request(articleParams, RequestTopicDetailJsonLogic.class);
    }
}
