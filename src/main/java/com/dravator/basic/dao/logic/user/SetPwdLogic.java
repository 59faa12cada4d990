/*
 * Runs a password-setting request as a logic task. Either constructor passes the context, reply
 * channel and data bundle to LogicTask, then casts the common parameters to SetPwdParams. Later,
 * invokeLogic wraps the media manager's setPassword call in a ConcurrentTask bound to the
 * inherited defaultCallBack, so the CommonResponse goes wherever that callback sends it.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.SetPwdParams;

import concurrent.ConcurrentTask;

public class SetPwdLogic extends LogicTask {

    private SetPwdParams params;

    public SetPwdLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);

        // The cast throws ClassCastException if getCommonParams yields any other params type.
        params = (SetPwdParams) getCommonParams();
    }

    public SetPwdLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);

        params = (SetPwdParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getMediaManager().setPassword(params);
            }
        });
    }

}
