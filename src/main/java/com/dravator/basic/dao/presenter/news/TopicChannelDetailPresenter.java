/*
 * Loads a topic's JSON through one of two logic classes, chosen by the withChannels flag of
 * requestTopicDetail. Both replies go to the same view method as a TopicDetailJsonResponse, so the
 * view cannot tell from the callback which request answered. Errors go straight to the view, and
 * both callbacks return early when mView is null.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicChannelDetailWrapper;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChannelJsonLogic;

/**
 * A topic page with channels: the topic JSON with its header, carousel and channel list.
 */
public class TopicChannelDetailPresenter extends BasePresenter<TopicChannelDetailWrapper.View> implements TopicChannelDetailWrapper.Presenter {

    public TopicChannelDetailPresenter(Context context, TopicChannelDetailWrapper.View view) {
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
            return;
        }
        // Both branches do the same thing, but each logic class must be listed for its reply to
        // reach the view. A third logic class would need its own branch.
        if (equalClass(requestName, RequestTopicChannelJsonLogic.class)) {
            mView.handleTopicDetailJson((TopicDetailJsonResponse) response);
        } else if (equalClass(requestName, RequestTopicDetailJsonLogic.class)) {
            mView.handleTopicDetailJson((TopicDetailJsonResponse) response);
        }
    }

    @Override
    public void requestTopicDetail(boolean withChannels, TopicArticleParams params) {
        // true sends the params with RequestTopicChannelJsonLogic, false with
        // RequestTopicDetailJsonLogic; the same TopicArticleParams go out either way.
        if (withChannels) {
            request(params, RequestTopicChannelJsonLogic.class);
        } else {
            request(params, RequestTopicDetailJsonLogic.class);
        }
    }

}
