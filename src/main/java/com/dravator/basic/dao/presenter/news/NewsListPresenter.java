/*
 * Loads one page of a channel's news. requestNewsList sends NewsContentListParams with
 * RequestNewsListLogic, and handleSuccessReply hands the matching reply to the view as a
 * NewsContentResult. Errors are forwarded unchanged, and both callbacks return early when mView is
 * null.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.NewsListWrapper;
import com.dravator.basic.dao.logic.news.RequestNewsListLogic;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;

/**
 * One page of a channel's news list.
 */
public class NewsListPresenter extends BasePresenter<NewsListWrapper.View> implements NewsListWrapper.Presenter {

    public NewsListPresenter(Context context, NewsListWrapper.View view) {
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
        if (equalClass(requestName, RequestNewsListLogic.class)) {
            // The response is passed whole, so deciding whether it replaces or extends the shown
            // list is left to the view.
            mView.handleNewsListResponse((NewsContentResult) response);
        }
    }

    @Override
    public void requestNewsList(NewsContentListParams requestParams) {
        request(requestParams, RequestNewsListLogic.class);
    }

}
