/*
 * Binds private letters to their Presenter: creating a message, answering one and editing an
 * answer. The View declares six handlers for three Presenter requests; some take
 * InputQuestionResponse and others CommonResponse.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.AnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.CreateMessageParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerMessageParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PrivateLettersWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAnswerMessage(InputQuestionResponse response);

        void handleAnswerQuestion(InputQuestionResponse questionResponse);

        void handleCreateMessage(CommonResponse data);

        void handleEditAnswerMessage(CommonResponse response);

        void handleEditAnswerQuestion(CommonResponse response);

        void handleRecord(InputQuestionResponse inputQuestionResponse);
    }

    interface Presenter extends IBasePresenter {
        void answerMessage(AnswerMessageParams answerMessageParams);

        void createMessage(CreateMessageParams createMessageParams);

        /**
         * The View declares both handleEditAnswerMessage and handleEditAnswerQuestion, each taking
         * CommonResponse.
         */
        void editAnswerMsg(EditAnswerMessageParams params);
    }
}
