/*
 * Registers a user by phone as a LogicTask. Both constructors cast the common params to
 * PhoneRegisterParams. invokeLogic runs the media manager's phoneRegister inside a ConcurrentTask
 * whose PhoneRegisterResult is delivered through defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.PhoneRegisterParams;
import com.dravator.basic.dao.model.response.user.PhoneRegisterResult;

import concurrent.ConcurrentTask;

public class PhoneRegisterLogic extends LogicTask {
    /**
     * Set right after super(...) in each constructor; call() reads it only when the task executes,
     * after construction has returned.
     */
    private PhoneRegisterParams params;

    public PhoneRegisterLogic(Context context, Messenger callback,
                              Bundle data) {
        super(context, callback, data);
        params = (PhoneRegisterParams) getCommonParams();
    }

    public PhoneRegisterLogic(Context context, RemoteCallbackList myCallbackList,
                              Bundle data) {
        super(context, myCallbackList, data);
        params = (PhoneRegisterParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // defaultCallBack is inherited from LogicTask and is given to the task here, as in every
        // other task in this group.
        fireConcurrenceTask(new ConcurrentTask<PhoneRegisterResult>(
                defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getMediaManager().phoneRegister(params);
            }
        });
    }
}
