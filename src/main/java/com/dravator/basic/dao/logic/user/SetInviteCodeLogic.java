/*
 * Submits the invite code the user entered through MediaManager.setInviteCode, called inside a
 * ConcurrentTask that fireConcurrenceTask receives with defaultCallBack as its callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.SetInviteCodeParams;
import com.dravator.basic.common.base.CommonResponse;

import concurrent.ConcurrentTask;

/**
 * Records the invite code the user entered.
 */
public class SetInviteCodeLogic extends LogicTask {

    /**
     * Cast from getCommonParams in each constructor. It must be SetInviteCodeParams, or
     * construction throws ClassCastException, and it is only read later, in call.
     */
    private SetInviteCodeParams params;

    public SetInviteCodeLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (SetInviteCodeParams) getCommonParams();
    }

    public SetInviteCodeLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (SetInviteCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Blocks until the server replies, since MediaManager calls run synchronously on
                // the calling thread. The CommonResponse is returned unchanged.
                return NewsDataManager.getInstance(context).getMediaManager().setInviteCode(params);
            }
        });
    }
}
