/*
 * Validates the payment password as a LogicTask. It reuses PaySettingPasswordParams and
 * PaySettingPasswordResponse from PaySettingPasswordLogic. Each constructor casts the common
 * params, and invokeLogic runs the media manager's validatePayPassword in a ConcurrentTask whose
 * result goes to defaultCallBack.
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

public class PayValidationPasswordLogic extends LogicTask {
    /**
     * Same type as in PaySettingPasswordLogic, so one params object can be passed to either task.
     */
    private PaySettingPasswordParams params;

    public PayValidationPasswordLogic(Context context, Messenger callback,
                                      Bundle data) {
        super(context, callback, data);
        params = (PaySettingPasswordParams) getCommonParams();
    }

    public PayValidationPasswordLogic(Context context, RemoteCallbackList myCallbackList,
                                      Bundle data) {
        super(context, myCallbackList, data);
        params = (PaySettingPasswordParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<PaySettingPasswordResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // Calling validatePayPassword rather than setPayPassword is the only difference
                // from PaySettingPasswordLogic's call().
                return NewsDataManager.getInstance(context).getMediaManager().validatePayPassword(params);
            }
        });
    }
}
