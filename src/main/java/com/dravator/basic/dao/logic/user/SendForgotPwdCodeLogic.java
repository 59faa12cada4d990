/*
 * Asks for the code that proves the phone before a password reset: MediaManager.sendForgotPwdCode
 * runs inside a ConcurrentTask handed to fireConcurrenceTask, with the SendCodeParams cast from
 * getCommonParams.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.common.base.CommonResponse;

import concurrent.ConcurrentTask;

/**
 * Sends the code that proves the phone before a forgotten password is reset.
 */
public class SendForgotPwdCodeLogic extends LogicTask {

    private SendCodeParams params;

    /**
     * Serves one Messenger caller. ClassCastException is thrown here if getCommonParams returns
     * params of another type.
     */
    public SendForgotPwdCodeLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (SendCodeParams) getCommonParams();
    }

    public SendForgotPwdCodeLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (SendCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // RetrievePwdLogic performs the reset itself, so this task only requests the code
                // and returns the server's CommonResponse.
                return NewsDataManager.getInstance(context).getMediaManager().sendForgotPwdCode(params);
            }
        });
    }
}
