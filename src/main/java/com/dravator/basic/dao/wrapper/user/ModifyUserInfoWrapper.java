/*
 * Contract for editing the user's profile. The Presenter modifies user info, uploads a head image,
 * sends a code, logs out and cancels a reporter location. The View takes the results, with the
 * head image upload returning its own result type.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ModifyUserInfoWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLoginOutResult(CommonResponse commonResponse);

        /**
         * Gets the sent params back, so the view can update the shown fields from them.
         */
        void handleModifyUserInfoResult(CommonResponse commonResponse, ModifyUserInfoParams modifyUserInfoParams);

        void handleSendCodeResult(CommonResponse commonResponse);

        void handleUploadHeadImgResult(UploadHeadImgResult uploadHeadImgResult);
    }

    interface Presenter extends IBasePresenter {
        void cancelReporterLocation(String latitude, String longitude, String address);

        void modifyUserInfo(ModifyUserInfoParams params);

        void requestLoginOut();

        void sendCode(SendCodeParams params);

        void uploadHeadImg(UploadHeadImgParams params);
    }
}
