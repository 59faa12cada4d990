/*
 * Loads a survey and a survey timestamp for SurveyDetailWrapper.View. Both requests go through the
 * inherited request method, keyed by their logic classes. handleReply inspects every reply itself
 * instead of using a success-only hook: it picks the request by tag, then splits on the _success
 * flag and the status code before calling the view's result or error callback.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestSurveyDetailLogic;
import com.dravator.basic.dao.logic.news.RequestSurveyTimeStampLogic;
import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.SurveyDetailWrapper;

import app.dialog.ServerResponse;

public class SurveyDetailPresenter extends BasePresenter<SurveyDetailWrapper.View> implements SurveyDetailWrapper.Presenter {

    public SurveyDetailPresenter(Context context, SurveyDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestSurveyDetailResult(SurveyDetailParams params) {
        request(params, RequestSurveyDetailLogic.class);
    }

    @Override
    public void requestSurveyTimeStamp() {
        // The timestamp request carries no params, so it uses the single-argument request
        // overload.
        request(RequestSurveyTimeStampLogic.class);
    }

    @Override
    public <T extends ServerResponse, P extends Parcelable> void handleReply(String reqTag, T param, P tag) {
        // Replies that are not a BaseResponse, or whose tag matches neither logic class, are
        // ignored without any view callback.
        if (param instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) param;
            if (RequestSurveyDetailLogic.class.getName().equals(reqTag)) {
                // When _success is false, the error goes out with false as the first flag, using
                // the _responseCode and _response fields. When it is true, the status field
                // decides: 200 yields the result, and every other status, 404 and 500 included,
                // calls handleError with true plus status and msg.
                if (response._success) {
                    switch (response.status) {
                        case 200:
                            mView.handleSurveyDetailResult((SurveyDetailResult) response);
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

            } else if (RequestSurveyTimeStampLogic.class.getName().equals(reqTag)) {
                if (response._success) {
                    switch (response.status) {
                        case 200:
                            mView.handleSurveyTimeStamp((TimeStampResult) response);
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
