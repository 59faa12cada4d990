/*
 * Resets a forgotten password in the background: invokeLogic hands MediaManager.retrievePwd, with
 * the RetrievePwdParams cast from getCommonParams, to fireConcurrenceTask inside a ConcurrentTask
 * bound to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.common.base.CommonResponse;

import concurrent.ConcurrentTask;

/**
 * Sets a new password for an account that forgot it.
 */
public class RetrievePwdLogic extends LogicTask {

    private RetrievePwdParams params;

    /**
     * The params must be RetrievePwdParams, or this cast throws ClassCastException while the task
     * is being built, before anything is sent.
     */
    public RetrievePwdLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (RetrievePwdParams) getCommonParams();
    }

    public RetrievePwdLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (RetrievePwdParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Returns the server's CommonResponse as is, and no result fields are read here.
                return NewsDataManager.getInstance(context).getMediaManager().retrievePwd(params);
            }
        });
    }
}
