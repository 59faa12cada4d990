/*
 * Loads the news live list. requestLiveNewsList sends RequestLiveListParams with
 * RequestLiveListLogic, and handleSuccessReply passes the matching reply to the view as a
 * NewsLiveListResult. Errors go straight to the view, and when mView is null both callbacks return
 * early.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveFragmentWrapper;
import com.dravator.basic.dao.model.params.live.RequestLiveListParams;
import com.dravator.basic.dao.logic.news.RequestLiveListLogic;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;

/**
 * The list of news lives.
 */
public class LiveFragmentPresenter extends BasePresenter<LiveFragmentWrapper.View> implements LiveFragmentWrapper.Presenter {

    public LiveFragmentPresenter(Context context, LiveFragmentWrapper.View view) {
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
        // Only RequestLiveListLogic replies are handled. The cast depends on that logic returning
        // a NewsLiveListResult, or it throws ClassCastException.
        if (equalClass(requestName, RequestLiveListLogic.class)) {
            mView.handleLiveNewsList((NewsLiveListResult) response);
        }
    }

    @Override
    public void requestLiveNewsList(RequestLiveListParams requests) {
        request(requests, RequestLiveListLogic.class);
    }

}
