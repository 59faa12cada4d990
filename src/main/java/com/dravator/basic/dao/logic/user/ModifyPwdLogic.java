/*
 * Changes the user's password as a LogicTask. Each constructor casts the common params to
 * ModifyPwdParams. invokeLogic runs the media manager's modifyPwd with them inside a
 * ConcurrentTask and delivers the CommonResponse through defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.ModifyPwdParams;

import concurrent.ConcurrentTask;

public class ModifyPwdLogic extends LogicTask {
    /**
     * Assigned in both constructors so that call() never passes an unset value to modifyPwd.
     */
    private ModifyPwdParams params;

    public ModifyPwdLogic(Context context, Messenger callback,
                          Bundle data) {
        super(context, callback, data);
        params = (ModifyPwdParams) getCommonParams();
    }

    public ModifyPwdLogic(Context context, RemoteCallbackList myCallbackList,
                          Bundle data) {
        super(context, myCallbackList, data);
        params = (ModifyPwdParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The work sits in call() rather than in invokeLogic itself, so fireConcurrenceTask
        // controls when modifyPwd executes.
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getMediaManager().modifyPwd(params);
            }
        });
    }
}
