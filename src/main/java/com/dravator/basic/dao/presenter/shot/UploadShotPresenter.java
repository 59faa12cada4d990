/*
 * Sends a shot submission through the inherited request method and relays the outcome to the view.
 * uploadShot hands the params to UploadShotLogic. The base presenter then calls back
 * handleSuccessReply, handleError or handleUploadProcess. A reply is matched to its request by
 * comparing the url argument with the logic class name.
 */
package com.dravator.basic.dao.presenter.shot;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.dao.logic.shot.UploadShotLogic;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.shot.UploadShotWrapper;

public class UploadShotPresenter extends BasePresenter<UploadShotWrapper.View>
        implements UploadShotWrapper.Presenter {


    public UploadShotPresenter(Context mContext, UploadShotWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void uploadShot(ShotSubmitParams params) {
        request(params, UploadShotLogic.class);
    }


    @Override
    public void handleError(boolean onNetwork, String url, int errCode, String errMsg) {
        mView.handleError(onNetwork, url, errCode, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String url, T t, P p) {
        // Only replies whose url equals UploadShotLogic's class name reach the view, and the cast
        // assumes that logic yields a CommonResponse. Replies with any other url are ignored.
        if (UploadShotLogic.class.getName().equals(url)) {
            mView.handleSuccess((CommonResponse) t);
        }
    }

    @Override
    public void handleUploadProcess(String url, long current, long total, boolean done) {
        // The base progress handling runs first. The log line only adds the current and total
        // values, for example current 512 of total 2048 while done is false.
        super.handleUploadProcess(url, current, total, done);
        Logger2.d2("UploadShotPresenter,total:"+total+",current:"+current);
    }
}
