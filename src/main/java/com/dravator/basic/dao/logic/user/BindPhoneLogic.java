/*
 * Binds a phone number through a task. The BindPhoneParams cast at construction are passed to the
 * media manager's bindPhone inside a ConcurrentTask typed BindPhoneResult.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;

import concurrent.ConcurrentTask;

/**
 * Binds a phone number to the account.
 */
public class BindPhoneLogic extends LogicTask {

    private BindPhoneParams params;

    /**
     * The cast follows super, so a different common-parameter class stops construction with
     * ClassCastException.
     */
    public BindPhoneLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (BindPhoneParams) getCommonParams();
    }

    public BindPhoneLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (BindPhoneParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<BindPhoneResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Each invokeLogic builds a new task around the same params.
                return NewsDataManager.getInstance(context).getMediaManager().bindPhone(params);
            }
        });
    }
}
