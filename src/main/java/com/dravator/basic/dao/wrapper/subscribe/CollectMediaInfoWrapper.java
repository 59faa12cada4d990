/*
 * Binds a form that gathers media account details to its Presenter: checking registration, loading
 * areas, sending an auth code, picking a picture and uploading an icon. Four of the Presenter's
 * requests have a View handler each, and openPictureSelector has none declared here.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import android.app.Activity;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CollectMediaInfoWrapper {

    interface View extends IBaseView<Presenter> {
        void handleCheckRegister(CheckRegisterResponse response);

        void handleGetArea(AreaListBean areaListBean);

        void handleSendAuthCode(CommonResponse commonResponse);

        /**
         * The upload reply reaches the View as a bare URL string, not as a response object.
         */
        void handleUploadMediaIcon(String url);
    }

    interface Presenter extends IBasePresenter {
        void checkHasRegister(MediaCheckRegisterParams registerParams);

        void getArea();

        /**
         * Needs the caller's Activity and an int request code; no handler in this View is paired
         * with it.
         */
        void openPictureSelector(Activity activity, int requestIdPositive);

        void requestSendAuthCode(MediaSendAuthCodeParams params);

        void requestUploadMediaIcon(UploadMissiveParams params);
    }
}
