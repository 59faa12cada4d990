/*
 * Binds a question composer to its Presenter: pick pictures, upload a file or a recording, then
 * create the question. The four View handlers share InputQuestionResponse as their payload type
 * and differ only in which one is called.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import android.app.Activity;
import com.dravator.basic.dao.model.params.subscribe.CreateQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import java.util.List;

public interface InputQuestionWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAnswerQuestion(InputQuestionResponse response);

        void handleCreateQuestion(InputQuestionResponse response);

        void handleRecord(InputQuestionResponse response);

        void handleUploadFile(InputQuestionResponse response);
    }

    interface Presenter extends IBasePresenter {
        void createQuestion(CreateQuestionParams params);

        /**
         * Overload that takes the already chosen LocalMedia list as well as the Activity; the
         * one-argument form below takes only the Activity.
         */
        void selectPic(Activity activity, List<LocalMedia> mediaList);

        void selectPic(Activity activity);

        void upLoadRecord(InputQuestionUploadFileParams params);

        void uploadFile(InputQuestionUploadFileParams uploadParams);
    }
}
