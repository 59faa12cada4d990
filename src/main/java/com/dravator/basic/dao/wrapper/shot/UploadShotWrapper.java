/*
 * Declares the pair for submitting a shot: the Presenter takes ShotSubmitParams, and the View's
 * one handler gets only a CommonResponse, not a shot object.
 */
package com.dravator.basic.dao.wrapper.shot;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface UploadShotWrapper {

    interface View extends IBaseView<Presenter> {
        void handleSuccess(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        void uploadShot(ShotSubmitParams params);
    }
}
