package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MissiveUrlWrapper {

    interface View extends IBaseView<Presenter> {
        void handleMissiveUrl(String url);

        void handleUpLoadMissive(String id);
    }

    interface Presenter extends IBasePresenter {
        void openCamera(?activity activity, int p1);

        void requestMissiveUrl(CommonParams p0);

        void uploadMissive(UploadMissiveParams uploadMissiveParams);
    }
}
