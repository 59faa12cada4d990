/*
 * Changes the account phone through a task. The constructors cast the common parameters to
 * ChangePhoneParams. invokeLogic runs the media manager's changePhone in a ConcurrentTask typed
 * with the shared CommonResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.common.base.CommonResponse;

import concurrent.ConcurrentTask;

/**
 * Changes the account phone number.
 */
public class ChangePhoneLogic extends LogicTask {

    /**
     * Never reassigned after the constructor, and read only by the task.
     */
    private ChangePhoneParams params;

    public ChangePhoneLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (ChangePhoneParams) getCommonParams();
    }

    public ChangePhoneLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (ChangePhoneParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result is passed back unchanged as the value of call.
                return NewsDataManager.getInstance(context).getMediaManager().changePhone(params);
            }
        });
    }
}
