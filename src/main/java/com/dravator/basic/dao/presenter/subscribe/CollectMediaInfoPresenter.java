/*
 * Drives the media account application form by pairing each form action with a logic class.
 * checkHasRegister, getArea, requestSendAuthCode and requestUploadMediaIcon each hand their params
 * to the base request, and handleSuccessReply tests each reply's request name against the same
 * logic classes to reach the matching view handler. Picture picking runs separately through
 * PictureSelector and comes back by activity result, not through these replies.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.CollectMediaInfoWrapper;
import android.app.Activity;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.UploadMediaIconUrlResponse;
import com.dravator.basic.dao.logic.subscribe.UploadMediaIconUrlLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.logic.subscribe.MediaCheckRegisterLogic;
import com.dravator.basic.dao.logic.subscribe.GetAreaLogic;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;

/**
 * The media account application forms: areas, the phone check and code, and uploading the pictures picked for the form.
 */
public class CollectMediaInfoPresenter extends BasePresenter<CollectMediaInfoWrapper.View> implements CollectMediaInfoWrapper.Presenter {

    public CollectMediaInfoPresenter(Context context, CollectMediaInfoWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        // With no view attached the error is dropped silently.
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        // Replies that arrive after the view is gone are discarded before any cast.
        if (mView == null) {
            return;
        }
        // Each branch casts to the response type its logic is expected to return. A reply from a
        // logic not listed here falls through and is ignored.
        if (equalClass(requestName, MediaCheckRegisterLogic.class)) {
            mView.handleCheckRegister((CheckRegisterResponse) response);
        } else if (equalClass(requestName, GetAreaLogic.class)) {
            mView.handleGetArea((AreaListBean) response);
        } else if (equalClass(requestName, MediaSendAuthCodeLogic.class)) {
            mView.handleSendAuthCode((CommonResponse) response);
        } else if (equalClass(requestName, UploadMediaIconUrlLogic.class)) {
            // Only the payload of the upload response is handed on, not its status or message.
            mView.handleUploadMediaIcon(((UploadMediaIconUrlResponse) response).getData());
        }
    }

    @Override
    public void checkHasRegister(MediaCheckRegisterParams registerParams) {
        request(registerParams, MediaCheckRegisterLogic.class);
    }

    @Override
    public void getArea() {
        // Areas need no params, so the class-only form of request is used.
        request(GetAreaLogic.class);
    }

    @Override
    public void openPictureSelector(Activity activity, int requestIdPositive) {
        // One picture, cropped free and compressed; the fragment receives it in onActivityResult
        // under the given request code.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .forResult(requestIdPositive);
    }

    @Override
    public void requestSendAuthCode(MediaSendAuthCodeParams params) {
        // The auth code is requested separately from checkHasRegister; nothing here makes the
        // register check run first.
        request(params, MediaSendAuthCodeLogic.class);
    }

    @Override
    public void requestUploadMediaIcon(UploadMissiveParams params) {
        // The icon upload reuses UploadMissiveParams, the same params type as the letter upload.
        // It goes to its own logic, so the reply lands in handleUploadMediaIcon.
        request(params, UploadMediaIconUrlLogic.class);
    }

}
