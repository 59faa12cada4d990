/*
 * Loads one message's detail. queryMessageDetail hands its params to the base request under
 * MediaMessageDetailLogic, and handleSuccessReply passes the matching reply to the view as a
 * QueryQuestionDetailResponse.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.subscribe.MediaMessageDetailLogic;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersWrapper;
import com.dravator.basic.dao.model.params.subscribe.MediaMessageDetailParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;

public class MediaPLettersPresenter extends BasePresenter<MediaPLettersWrapper.View> implements MediaPLettersWrapper.Presenter {

    public MediaPLettersPresenter(Context context, MediaPLettersWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        // Failures are forwarded with the request name only while a view is attached.
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        if (mView == null) {
            return;
        }
        // The detail is read as the question detail response type; any other request name is
        // ignored.
        if (equalClass(requestName, MediaMessageDetailLogic.class)) {
            mView.handleQueryMessageDetail((QueryQuestionDetailResponse) response);
        }
    }

    @Override
    public void queryMessageDetail(MediaMessageDetailParams params) {
        // The params must identify the message; the presenter adds nothing to them.
        request(params, MediaMessageDetailLogic.class);
    }

}
