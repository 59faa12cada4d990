/*
 * Backs the question form. selectPic opens PictureSelector, whose result comes back by activity
 * result, while uploadFile, upLoadRecord and createQuestion each hand params to the base request
 * under their own logic class. handleSuccessReply routes the three replies, all typed
 * InputQuestionResponse, to separate view handlers by logic class, so uploads and creation can be
 * told apart only by which handler fires.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.InputQuestionWrapper;
import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.basic.dao.logic.subscribe.UploadMediaVoiceLogic;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.logic.subscribe.InputQuestionUploadFileLogic;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.model.params.subscribe.CreateQuestionParams;
import com.dravator.basic.dao.logic.subscribe.CreateQuestionLogic;

/**
 * Asking a media account a question: picking pictures, uploading them and a voice recording, then creating the question.
 */
public class InputQuestionPresenter extends BasePresenter<InputQuestionWrapper.View> implements InputQuestionWrapper.Presenter {

    /**
     * Upper bound on pictures in one picker session, passed to maxSelectNum.
     */
    private static final int MAX_PICTURES = 3;

    public InputQuestionPresenter(Context context, InputQuestionWrapper.View view) {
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
        if (mView == null) {
            return;
        }
        // A reply from any other logic is ignored. A reply still in flight when the view detaches
        // is dropped by the check above.
        if (equalClass(requestName, CreateQuestionLogic.class)) {
            mView.handleCreateQuestion((InputQuestionResponse) response);
        } else if (equalClass(requestName, UploadMediaVoiceLogic.class)) {
            mView.handleRecord((InputQuestionResponse) response);
        } else if (equalClass(requestName, InputQuestionUploadFileLogic.class)) {
            mView.handleUploadFile((InputQuestionResponse) response);
        }
    }

    @Override
    public void createQuestion(CreateQuestionParams params) {
        // Creates the question from params the caller fills. Nothing here waits for the uploads to
        // finish, so the caller must put them in order.
        request(params, CreateQuestionLogic.class);
    }

    @Override
    public void selectPic(Activity activity, List<LocalMedia> mediaList) {
        // Up to three pictures, the ones already picked checked again; the activity receives them
        // in onActivityResult under request code 188.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(MAX_PICTURES)
                .minSelectNum(1)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .selectionMedia(mediaList)
                .forResult(188);
    }

    @Override
    public void selectPic(Activity activity) {
        // Starts a fresh pick: the empty list means no picture is preselected.
        selectPic(activity, new ArrayList<>());
    }

    @Override
    public void upLoadRecord(InputQuestionUploadFileParams params) {
        // Shares its params type with uploadFile and only the logic class differs. That difference
        // is what sends the reply to handleRecord rather than handleUploadFile.
        request(params, UploadMediaVoiceLogic.class);
    }

    @Override
    public void uploadFile(InputQuestionUploadFileParams uploadParams) {
        request(uploadParams, InputQuestionUploadFileLogic.class);
    }

}
