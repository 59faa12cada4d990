/*
 * Serves one shoot's detail screen: it loads the shoot and its comments, posts a comment and
 * counts a read. Each request method pairs its params with a logic class, and handleSuccessReply
 * routes each reply to its own view callback by that class. The view decides when to send each
 * request; nothing here orders them or waits for one before sending another.
 */
package com.dravator.basic.dao.presenter.shot;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.shot.ShotDetailWrapper;
import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.logic.shot.RequestShotDetailsLogic;
import com.dravator.basic.dao.logic.shot.RequestShotCommentListLogic;
import com.dravator.basic.dao.logic.shot.RequestAddShotCommentLogic;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.params.shot.AddShotCommentParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;

/**
 * One shoot: its details, its comments, commenting on it and counting a read.
 */
public class ShotDetailPresenter extends BasePresenter<ShotDetailWrapper.View> implements ShotDetailWrapper.Presenter {

    public ShotDetailPresenter(Context context, ShotDetailWrapper.View view) {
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
        // With no view attached, the reply is dropped.
        if (mView == null) {
            return;
        }
        // Posting a comment and counting a read both reply with a CommonResponse but reach
        // separate callbacks, so the branch, not the response type, tells them apart. A post
        // reports only its CommonResponse, not an updated comment list.
        if (equalClass(requestName, RequestAddShotCommentLogic.class)) {
            mView.handleAddCommentSuccess((CommonResponse) response);
        } else if (equalClass(requestName, AddReadCountLogic.class)) {
            mView.handleReadSuccess((CommonResponse) response);
        } else if (equalClass(requestName, RequestShotCommentListLogic.class)) {
            mView.handleShotCommentList((CommentResponse) response);
        } else if (equalClass(requestName, RequestShotDetailsLogic.class)) {
            mView.handleShotDetail((ShotBean) response);
        }
    }

    @Override
    public void addShotComment(AddShotCommentParams params) {
        request(params, RequestAddShotCommentLogic.class);
    }

    /**
     * Read counting reuses the news module's AddReadCountParams and AddReadCountLogic.
     */
    @Override
    public void addShotReadCount(AddReadCountParams params) {
        request(params, AddReadCountLogic.class);
    }

    @Override
    public void requestShotCommentList(ShotCommentListParams params) {
        request(params, RequestShotCommentListLogic.class);
    }

    @Override
    public void requestShotDetail(ShotDetailsParams params) {
        request(params, RequestShotDetailsLogic.class);
    }

}
