/*
 * Handles the letter of introduction step. requestMissiveUrl fetches the letter template address
 * and uploadMissive sends the photographed letter, each through the base request under its own
 * logic class. openCamera starts PictureSelector, whose pick comes back by activity result rather
 * than through handleSuccessReply, so the caller must turn the picked picture into
 * UploadMissiveParams before uploading.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MissiveUrlWrapper;
import android.app.Activity;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.logic.subscribe.UploadMissiveLogic;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;
import com.dravator.basic.dao.logic.subscribe.GetMissiveUrlLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;

/**
 * The letter of introduction for a media account application: the template link, taking a photo of the signed letter and uploading it.
 */
public class MissivePresenter extends BasePresenter<MissiveUrlWrapper.View> implements MissiveUrlWrapper.Presenter {

    public MissivePresenter(Context context, MissiveUrlWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        // Errors are forwarded only while a view is attached.
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        if (mView == null) {
            return;
        }
        if (equalClass(requestName, GetMissiveUrlLogic.class)) {
            // Both replies are read as GetMissiveUrlResponse and only their payload is passed on.
            // The template link goes to handleMissiveUrl and the upload result to
            // handleUpLoadMissive.
            mView.handleMissiveUrl(((GetMissiveUrlResponse) response).getData());
        } else if (equalClass(requestName, UploadMissiveLogic.class)) {
            mView.handleUpLoadMissive(((GetMissiveUrlResponse) response).getData());
        }
    }

    @Override
    public void openCamera(Activity activity, int requestCode) {
        // One picture; the picker opens with its camera entry so the signed letter can be
        // photographed, and the activity receives it under the given request code.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(1)
                .isCamera(true)
                .compress(true)
                .forResult(requestCode);
    }

    @Override
    public void requestMissiveUrl(CommonParams commonParams) {
        // Fetching the template and uploading are independent requests; nothing here puts them in
        // order.
        request(commonParams, GetMissiveUrlLogic.class);
    }

    @Override
    public void uploadMissive(UploadMissiveParams uploadMissiveParams) {
        // Its reply has the same response type as the template fetch; only the logic class tells
        // the two apart.
        request(uploadMissiveParams, UploadMissiveLogic.class);
    }

}
