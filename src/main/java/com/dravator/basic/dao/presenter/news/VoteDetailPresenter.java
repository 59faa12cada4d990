/*
 * Loads a vote and a vote timestamp for VoteDetailWrapper.View. Both requests go through the
 * inherited request method, keyed by logic class. handleReply examines each reply itself: it
 * chooses the request by tag, then branches on the _success flag and the status code to call
 * either the result callback or handleError.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestVoteDetailLogic;
import com.dravator.basic.dao.logic.news.RequestVoteTimeStampLogic;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.VoteDetailWrapper;

import app.dialog.ServerResponse;

public class VoteDetailPresenter extends BasePresenter<VoteDetailWrapper.View> implements VoteDetailWrapper.Presenter {

    public VoteDetailPresenter(Context context, VoteDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestVoteDetailResult(VoteDetailParams params) {
        request(params, RequestVoteDetailLogic.class);
    }

    @Override
    public void requestVoteTimeStamp() {
        // The timestamp needs no params, so only the logic class is passed.
        request(RequestVoteTimeStampLogic.class);
    }

    @Override
    public <T extends ServerResponse, P extends Parcelable> void handleReply(String reqTag, T param, P tag) {
        // A reply that is not a BaseResponse, or whose tag names neither logic class, is dropped
        // silently.
        if (param instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) param;
            if (RequestVoteDetailLogic.class.getName().equals(reqTag)) {
                // When _success is false, handleError gets false along with the _responseCode and
                // _response fields. When _success is true, status 200 casts the reply to
                // VoteDetailResult, and any other status, for example 404, goes to handleError
                // with true, the status and msg.
                if (response._success) {
                    switch (response.status) {
                        case 200:
                            mView.handleVoteDetailResult((VoteDetailResult) response);
                            break;
                        case 500:
                        case 404:
                            mView.handleError(true, reqTag, response.status, response.msg);
                            break;
                        default:
                            mView.handleError(true, reqTag, response.status, response.msg);
                            break;
                    }

                } else {
                    mView.handleError(false, reqTag, response._responseCode, response._response);
                }

            } else if (RequestVoteTimeStampLogic.class.getName().equals(reqTag)) {
                // The timestamp reply follows the same rule: only status 200 reaches
                // handleVoteTimeStamp.
                if (response._success) {
                    switch (response.status) {
                        case 200:
                            mView.handleVoteTimeStamp((TimeStampResult) response);
                            break;
                        default:
                            mView.handleError(true, reqTag, response.status, response.msg);
                            break;
                    }
                } else {
                    mView.handleError(false, reqTag, response._responseCode, response._response);
                }
            }
        }

    }

    @Override
    public void handleError(boolean isRspLgc, String requestName, int status, String msg) {
        mView.handleError(isRspLgc, requestName, status, msg);
    }
}
