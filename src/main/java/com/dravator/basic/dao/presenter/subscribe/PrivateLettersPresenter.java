/*
 * Sends the three letter actions through the inherited request call, each tagged with its own
 * logic class, and passes successful replies back to the view. handleSuccessReply picks the view
 * callback by matching the request name against those same three logic classes, so a new action
 * needs both a sender method and a branch there. Errors from any of them go to the one view
 * handleError, which still gets the request name to tell them apart.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.PrivateLettersWrapper;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerMessageParams;
import com.dravator.basic.dao.logic.subscribe.EditAnswerMessageLogic;
import com.dravator.basic.dao.model.params.subscribe.CreateMessageParams;
import com.dravator.basic.dao.logic.subscribe.CreateMessageLogic;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.AnswerMessageParams;
import com.dravator.basic.dao.logic.subscribe.AnswerMessageLogic;

/**
 * Private letters to a media account: writing one, replying to one, and editing a reply.
 */
public class PrivateLettersPresenter extends BasePresenter<PrivateLettersWrapper.View> implements PrivateLettersWrapper.Presenter {

    public PrivateLettersPresenter(Context context, PrivateLettersWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        // With no view attached the error is dropped here; nothing keeps it for later.
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        // Returning before the branches means no cast runs and the reply is lost when the view is
        // gone.
        if (mView == null) {
            return;
        }
        // A request name that matches none of the three classes falls through and nothing happens.
        if (equalClass(requestName, AnswerMessageLogic.class)) {
            // Only the reply request is cast to InputQuestionResponse; the other two expect
            // CommonResponse, and a response of another type throws ClassCastException at the
            // cast.
            mView.handleAnswerMessage((InputQuestionResponse) response);
        } else if (equalClass(requestName, CreateMessageLogic.class)) {
            mView.handleCreateMessage((CommonResponse) response);
        } else if (equalClass(requestName, EditAnswerMessageLogic.class)) {
            mView.handleEditAnswerMessage((CommonResponse) response);
        }
    }

    @Override
    public void answerMessage(AnswerMessageParams answerMessageParams) {
        request(answerMessageParams, AnswerMessageLogic.class);
    }

    @Override
    public void createMessage(CreateMessageParams createMessageParams) {
        request(createMessageParams, CreateMessageLogic.class);
    }

    @Override
    public void editAnswerMsg(EditAnswerMessageParams params) {
        request(params, EditAnswerMessageLogic.class);
    }

}
