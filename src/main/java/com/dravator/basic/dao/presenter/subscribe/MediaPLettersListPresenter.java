/*
 * Loads the messages sent to a media account. queryMessageByMedia hands its params to the base
 * request under QueryGiveMeMessageLogic, and handleSuccessReply passes that logic's reply to the
 * view as a QueryMessageByMediaBean.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.subscribe.QueryGiveMeMessageLogic;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersListWrapper;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;

public class MediaPLettersListPresenter extends BasePresenter<MediaPLettersListWrapper.View> implements MediaPLettersListWrapper.Presenter {

    public MediaPLettersListPresenter(Context context, MediaPLettersListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        // Errors reach the view only while it is attached; otherwise they are dropped.
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        if (mView == null) {
            return;
        }
        // Replies from other logic classes are ignored, and none reach the view after it detaches.
        if (equalClass(requestName, QueryGiveMeMessageLogic.class)) {
            mView.handleQueryGiveMeMessage((QueryMessageByMediaBean) response);
        }
    }

    @Override
    public void queryMessageByMedia(QueryMessageByMediaParams params) {
        // Each call issues a new request; repeated calls are not merged here.
        request(params, QueryGiveMeMessageLogic.class);
    }

}
