/*
 * Submits burst information and passes the reply back to the view. submitBurst hands the params to
 * the inherited request method, keyed by UploadBurstInfoLogic. handleSuccessReply reacts only to
 * replies whose msgCode matches that class name. Errors go to the view unchanged, and upload
 * progress goes to the superclass before being logged.
 */
package com.dravator.basic.dao.presenter.burst;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.dao.logic.burst.UploadBurstInfoLogic;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.burst.BurstSubmitWrapper;

public class BurstSubmitPresenter extends BasePresenter<BurstSubmitWrapper.View> implements BurstSubmitWrapper.Presenter {

    public BurstSubmitPresenter(Context context, BurstSubmitWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean serverError, String msgCode, int statusCode, String msgContent) {
        mView.handleError(serverError, msgCode, statusCode, msgContent);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String msgCode, T response, P request) {
        // msgCode holds the fully qualified name of the logic class that produced the reply, and
        // replies with any other code are ignored.
        if (UploadBurstInfoLogic.class.getName().equals(msgCode)) {
            mView.handleSubmitBurstResult((CommonResponse) response);
        }
    }

    @Override
    public void handleUploadProcess(String msgCode, long currentSize, long totalSize, boolean forWrite) {
        super.handleUploadProcess(msgCode, currentSize, totalSize, forWrite);
        // The superclass runs first so its progress handling is kept, and only then is the size
        // pair logged.
        Logger2.d2("BurstSubmitPresenter,total:"+totalSize+",current:"+currentSize);
    }

    @Override
    public void submitBurst(UploadBurstInfoParams params) {
        // The logic class is the key: its name comes back as msgCode, which lets
        // handleSuccessReply recognise this reply.
        request(params, UploadBurstInfoLogic.class);
    }
}
