/*
 * Loads a live's chat comments. requestCommentList sends LiveCommentListParams with
 * RequestLiveCommentListLogic, and handleSuccessReply hands the matching reply to the view as a
 * LiveCommentListResult. Which page arrives is set by the params. Errors go straight to the view,
 * and replies are dropped once mView is null.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveGetCommentWrapper;
import com.dravator.basic.dao.logic.news.RequestLiveCommentListLogic;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;

/**
 * The chat comments of a live, page by page.
 */
public class LiveGetCommontPresenter extends BasePresenter<LiveGetCommentWrapper.View> implements LiveGetCommentWrapper.Presenter {

    public LiveGetCommontPresenter(Context context, LiveGetCommentWrapper.View view) {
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
        if (equalClass(requestName, RequestLiveCommentListLogic.class)) {
            // The view gets each page as its own result; nothing is kept or merged in this
            // presenter.
            mView.handleCommentList((LiveCommentListResult) response);
        }
    }

    @Override
    public void requestCommentList(LiveCommentListParams params) {
        request(params, RequestLiveCommentListLogic.class);
    }

}
