/*
 * Binds missive handling to its Presenter: the Presenter opens the camera, requests the missive
 * URL and uploads a missive. Unlike the other Views here, this one also supplies data back through
 * getMissiveUrl.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import android.app.Activity;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MissiveUrlWrapper {

    interface View extends IBaseView<Presenter> {
        void handleMissiveUrl(String url);

        void handleUpLoadMissive(String id);

        String getMissiveUrl();
    }

    interface Presenter extends IBasePresenter {
        void openCamera(Activity activity, int requestCode);

        void requestMissiveUrl(CommonParams commonParams);

        void uploadMissive(UploadMissiveParams uploadMissiveParams);
    }
}
