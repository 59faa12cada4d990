/*
 * Presenter for an entry detail screen that issues two requests through BasePresenter.request: the
 * entry detail with its params, and a vote timestamp with no params. handleReply routes each reply
 * by logic class name. Detail replies must pass both a success flag and a status of 200 before
 * reaching the view, while timestamp replies need only the success flag. Failures go to the view's
 * handleError.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.dao.logic.news.RequestEntryDetailLogic;
import com.dravator.basic.dao.logic.news.RequestEntryTimeStampLogic;
import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.EntryDetailWrapper;

import app.dialog.ServerResponse;

public class EntryDetailPresenter extends BasePresenter<EntryDetailWrapper.View> implements EntryDetailWrapper.Presenter {
    public EntryDetailPresenter(Context context, EntryDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestEntryDetailResult(EntryDetailParams params) {
        request(params, RequestEntryDetailLogic.class);
    }

    @Override
    public void requestVoteTimeStamp() {
        request(RequestEntryTimeStampLogic.class);
    }

    @Override
    public void handleError(boolean isMulti, String logicName, int responseCode, String errorMsg) {
        mView.handleError(isMulti, logicName, responseCode, errorMsg);
    }

    /**
     * Replies whose logic name matches neither class are ignored.
     */
    @Override
    public <T extends ServerResponse, P extends Parcelable> void handleReply(String logicName, T response, P parcelable) {
        if (RequestEntryDetailLogic.class.getName().equals(logicName)) {
            EntryDetailResult rep = (EntryDetailResult) response;
            // A detail counts as successful only when _success is true and status is exactly 200.
            // For example, _success true with status 201 still takes an error path.
            if (!rep._success || rep.status != 200) {
                // For status 500 or 404, the server's own status and msg are reported. Any other
                // failure, including _success false with status 200, reports the transport-level
                // _responseCode and _response.
                if (rep.status == 500 || rep.status == 404) {
                    mView.handleError(false, logicName, rep.status, rep.msg);
                } else {
                    mView.handleError(false, logicName, rep._responseCode, rep._response);
                }
            } else {
                mView.handleEntryDetailResult(rep);
            }
        } else if (RequestEntryTimeStampLogic.class.getName().equals(logicName)) {
            // The cast to TimeStampResult happens only on success; failures report _responseCode
            // and _response.
            if (response._success) mView.handleEntryTimeStamp((TimeStampResult) response);
            else mView.handleError(false, logicName, response._responseCode, response._response);
        }
    }
}
