/*
 * Requests news about a leader. requestLeaderNewsContent sends LeaderNewsContentParams with
 * RequestLeaderNewsContentLogic, and handleSuccessReply hands the matching reply to the view as a
 * NewsContentResult. Which page is fetched depends only on the params the caller builds. Errors
 * are forwarded, and nothing reaches a null mView.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderNewsContentWrapper;
import com.dravator.basic.dao.logic.main.RequestLeaderNewsContentLogic;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentParams;

/**
 * The news about one leader, page by page.
 */
public class LeaderNewsContentPresenter extends BasePresenter<LeaderNewsContentWrapper.View> implements LeaderNewsContentWrapper.Presenter {

    public LeaderNewsContentPresenter(Context context, LeaderNewsContentWrapper.View view) {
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
        if (equalClass(requestName, RequestLeaderNewsContentLogic.class)) {
            // The whole NewsContentResult is passed on, so joining one page to the next is left to
            // the view.
            mView.handleLeaderNewsContent((NewsContentResult) response);
        }
    }

    @Override
    public void requestLeaderNewsContent(LeaderNewsContentParams params) {
        request(params, RequestLeaderNewsContentLogic.class);
    }

}
