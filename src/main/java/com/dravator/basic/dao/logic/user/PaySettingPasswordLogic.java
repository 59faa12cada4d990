/*
 * Sets the payment password as a LogicTask. Both constructors cast the common params to
 * PaySettingPasswordParams. invokeLogic runs the media manager's setPayPassword inside a
 * ConcurrentTask and delivers a PaySettingPasswordResponse through defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;

import concurrent.ConcurrentTask;

public class PaySettingPasswordLogic extends LogicTask {
    /**
     * PayValidationPasswordLogic uses this same params type and response type but calls
     * validatePayPassword instead.
     */
    private PaySettingPasswordParams params;

    public PaySettingPasswordLogic(Context context, Messenger callback,
                                   Bundle data) {
        super(context, callback, data);
        params = (PaySettingPasswordParams) getCommonParams();
    }

    public PaySettingPasswordLogic(Context context, RemoteCallbackList myCallbackList,
                                   Bundle data) {
        super(context, myCallbackList, data);
        params = (PaySettingPasswordParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Each invokeLogic call builds a new ConcurrentTask, so calling it twice calls
        // setPayPassword twice.
        fireConcurrenceTask(new ConcurrentTask<PaySettingPasswordResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getMediaManager().setPayPassword(params);
            }
        });
    }
}
