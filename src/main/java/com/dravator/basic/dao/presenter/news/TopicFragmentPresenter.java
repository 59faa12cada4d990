/*
 * Fetches the topic list and follows or unfollows media accounts for one view. Each public request
 * method pairs its params with a logic class in request. When a reply comes back,
 * handleSuccessReply picks the view callback by matching the request name against those same
 * classes, so a new request type needs both a request method and a branch there. Errors pass
 * unchanged to the view when one is attached.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicFragmentWrapper;
import com.dravator.basic.dao.model.params.news.TopicListParams;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.logic.topic.RequestTopicListLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.common.base.CommonResponse;

/**
 * The list of topics, and following the media accounts shown with them.
 */
public class TopicFragmentPresenter extends BasePresenter<TopicFragmentWrapper.View> implements TopicFragmentWrapper.Presenter {

    public TopicFragmentPresenter(Context context, TopicFragmentWrapper.View view) {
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
        // With no view attached, successful replies are dropped.
        if (mView == null) {
            return;
        }
        if (equalClass(requestName, FollowMediaLogic.class)) {
            // The original params come back with the reply, so the view can tell which media
            // account the follow or unfollow was for. The cast holds because in this class these
            // two logic classes are sent only by addFollowSubscribe and cancelFollowSubscribe,
            // both with FollowMediaParams.
            mView.handleAddFollowSubscribe((CommonResponse) response, (FollowMediaParams) request);
        } else if (equalClass(requestName, DelFollowMediaLogic.class)) {
            mView.handleCancelFollowSubscribe((CommonResponse) response, (FollowMediaParams) request);
        } else if (equalClass(requestName, RequestTopicListLogic.class)) {
            mView.handleTopicResult((TopicDetailJsonResponse) response);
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
    public void requestTopicResult(TopicListParams listParams) {
        request(listParams, RequestTopicListLogic.class);
    }

}
