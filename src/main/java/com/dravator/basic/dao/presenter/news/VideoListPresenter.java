/*
 * Requests a page of video news and passes the result to the view. requestVideoNewsList sends its
 * params with RequestVideoNewsListLogic. The reply is recognised in handleSuccessReply by that
 * logic class and handed to handleVideoNewsList as a NewsVideoListResult, and errors go to the
 * view's handleError.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.news.RequestVideoNewsListLogic;
import com.dravator.basic.dao.wrapper.news.VideoListWrapper;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.model.params.news.VideoNewsParams;

public class VideoListPresenter extends BasePresenter<VideoListWrapper.View> implements VideoListWrapper.Presenter {

    public VideoListPresenter(Context context, VideoListWrapper.View view) {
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
        // When no view is attached, the reply is dropped; replies for any other request name are
        // ignored.
        if (mView == null) {
            return;
        }
        if (equalClass(requestName, RequestVideoNewsListLogic.class)) {
            mView.handleVideoNewsList((NewsVideoListResult) response);
        }
    }

    @Override
    public void requestVideoNewsList(VideoNewsParams newsParams) {
        request(newsParams, RequestVideoNewsListLogic.class);
    }

}
