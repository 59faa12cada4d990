package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.topic.RequestTopicChildrenArticleListLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.wrapper.news.TopicTimeListDetailWrapper;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;

public class TopicTimeListDetailPresenter extends BasePresenter<TopicTimeListDetailWrapper.View> implements TopicTimeListDetailWrapper.Presenter {

    public TopicTimeListDetailPresenter(Context context, TopicTimeListDetailWrapper.View view) {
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
    }

    @Override
    public void requestTopicChannel(TopicChildrenArticleParams childrenArticleParams) {
        request(childrenArticleParams, RequestTopicChildrenArticleListLogic.class);
    }

    @Override
    public void requestTopicDetail(boolean refresh, TopicArticleParams articleParams) {
        request(articleParams, RequestTopicDetailJsonLogic.class);
    }

}
