/*
 * Feeds a media account's content list, its live list and the push address for starting a live.
 * The request methods hand params to the base request under a logic class, and handleSuccessReply
 * routes each reply back to the view by that class. The content list can come from three logics,
 * chosen by the params type, and all their replies meet in one view handler.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaNewsListWrapper;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.logic.subscribe.SearchLiveTypeLogic;
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.logic.subscribe.RequestPushUrlLogic;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByTypeLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByRelativeLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByCategoryLogic;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByRelativeParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByCategoryParams;

/**
 * A media account's contents and lives, and the push address for going live.
 */
public class MediaNewsListPresenter extends BasePresenter<MediaNewsListWrapper.View> implements MediaNewsListWrapper.Presenter {

    public MediaNewsListPresenter(Context context, MediaNewsListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        // Errors are forwarded only while a view is attached.
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        if (mView == null) {
            return;
        }
        if (equalClass(requestName, SearchLiveTypeLogic.class)) {
            mView.handleLiveList((NewsContentResult) response);
        } else if (equalClass(requestName, GetMediaNewsListByCategoryLogic.class)) {
            mView.handleMediaNewsList((NewsContentResult) response);
        } else if (equalClass(requestName, GetMediaNewsListByRelativeLogic.class)) {
            mView.handleMediaNewsList((NewsContentResult) response);
        } else if (equalClass(requestName, GetMediaNewsListByTypeLogic.class)) {
            mView.handleMediaNewsList((NewsContentResult) response);
        } else if (equalClass(requestName, RequestPushUrlLogic.class)) {
            // The push URL handler also gets the request params, cast back to
            // RequestPushUrlParams. This assumes the request handed back is the one requestPushUrl
            // sent.
            mView.handlePushUrl((RequestPushUrlParams) request, (GetPushUrlResult) response);
        }
    }

    @Override
    public void requestLiveList(SearchLiveTypeParams params) {
        // The live list is kept apart from the content list: its reply goes to handleLiveList.
        request(params, SearchLiveTypeLogic.class);
    }

    @Override
    public void requestMediaNewsList(BaseParam params) {
        // Chooses the logic by the runtime type of params, category first, then relative. Any
        // other params, including null, fall through to the by-type logic. Example: a
        // GetContentListByRelativeParams fails the first test, passes the second and goes to
        // GetMediaNewsListByRelativeLogic.
        if (params instanceof GetContentListByCategoryParams) {
            request(params, GetMediaNewsListByCategoryLogic.class);
        } else if (params instanceof GetContentListByRelativeParams) {
            request(params, GetMediaNewsListByRelativeLogic.class);
        } else {
            request(params, GetMediaNewsListByTypeLogic.class);
        }
    }

    @Override
    public void requestPushUrl(RequestPushUrlParams params) {
        request(params, RequestPushUrlLogic.class);
    }

}
