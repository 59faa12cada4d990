/*
 * Loads one channel's article list for a topic and passes it to the view. requestTopicChannel
 * hands the params to request together with RequestTopicChildrenArticleListLogic. The reply
 * returns through handleSuccessReply, where equalClass matches its request name to that logic
 * class and sends the result to handleTopicChannelList. Errors go straight to the view's
 * handleError.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicChannelListWrapper;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.logic.topic.RequestTopicChildrenArticleListLogic;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * One channel of a topic, page by page.
 */
public class TopicChannelListPresenter extends BasePresenter<TopicChannelListWrapper.View> implements TopicChannelListWrapper.Presenter {

    public TopicChannelListPresenter(Context context, TopicChannelListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        // A null view means there is no screen to update, so the error is dropped.
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        if (mView == null) {
            return;
        }
        // Any other request name is ignored, and the cast assumes this logic class replies with a
        // NewsContentResult.
        if (equalClass(requestName, RequestTopicChildrenArticleListLogic.class)) {
            mView.handleTopicChannelList((NewsContentResult) response);
        }
    }

    @Override
    public void requestTopicChannel(TopicChildrenArticleParams topicChildrenArticleParams) {
        request(topicChildrenArticleParams, RequestTopicChildrenArticleListLogic.class);
    }

}
