/*
 * Loads a topic for TopicDetailWrapper.View from one of two sources and handles collecting it.
 * requestTopicDetail uses the detail JSON path when the params carry one, and otherwise sends a
 * news detail request with content type 6. handleSuccessReply routes each reply by its logic class
 * name, and retries through the news detail request when the JSON reply is unsuccessful. The two
 * sources end in different view callbacks, handleTopicDetailJson and handleTopicDetail.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicDetailWrapper;

public class TopicDetailPresenter extends BasePresenter<TopicDetailWrapper.View> implements TopicDetailWrapper.Presenter {

    public TopicDetailPresenter(Context context, TopicDetailWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void requestTopicDetail(TopicArticleParams params) {
        // isEmpty covers both null and the empty string. Either one sends the topic id as a news
        // detail id with content type 6, the same values the fallback below builds.
        if (TextUtils.isEmpty(params.getDetailJsonPath())) {
            NewsDetailParams newsDetailParams = new NewsDetailParams();
            newsDetailParams.setId(params.getTopicId());
            newsDetailParams.setContentType(6);
            request(newsDetailParams, RequestNewsDetailLogic.class);
        } else {
            request(params, RequestTopicDetailJsonLogic.class);
        }
    }

    @Override
    public void addCollect(AddCollectParams params) {
        request(params, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String reqName, T result, P tag) {
        // This branch handles both the direct news detail request and the fallback, so the view
        // cannot tell which path produced the NewsDetailResult.
        if (RequestNewsDetailLogic.class.getName().equals(reqName)) {
            mView.handleTopicDetail((NewsDetailResult) result);
        } else if (RequestTopicDetailJsonLogic.class.getName().equals(reqName)) {
            // When isSuccess() is false, the retry runs only if the tag handed back is a
            // TopicArticleParams; any other tag drops the failure with no view callback. A failing
            // news detail reply lands in the first branch, never here, so the retry cannot loop.
            if (result.isSuccess()) {
                mView.handleTopicDetailJson((TopicDetailJsonResponse) result);
            } else {
                // Fall back to loading the topic through the news detail request
                if (tag instanceof TopicArticleParams) {
                    NewsDetailParams newsDetailParams = new NewsDetailParams();
                    newsDetailParams.setId(((TopicArticleParams) tag).getTopicId());
                    newsDetailParams.setContentType(6);
                    request(newsDetailParams, RequestNewsDetailLogic.class);
                }
            }
        } else if (AddCollectLogic.class.getName().equals(reqName)) {
            mView.handleAddCollect((NewsCollectBean) result);
        } else if (CancelCollectLogic.class.getName().equals(reqName)) {
            mView.handleCancelCollect((NewsCollectBean) result);
        }
    }

    @Override
    public void handleError(boolean isRspLgc, String requestName, int status, String msg) {
        mView.handleError(isRspLgc, requestName, status, msg);
    }
}
