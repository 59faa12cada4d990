/*
 * Requests a payment validation code as a LogicTask. The common params are cast to
 * MediaSendAuthCodeParams. invokeLogic runs sendPayValidationCode on the follow manager, not the
 * media manager used by the other payment tasks, inside a ConcurrentTask typed with
 * GetMissiveUrlResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;

import concurrent.ConcurrentTask;

public class PayValidationCodeLogic extends LogicTask {
    /**
     * Its params type comes from the subscribe package rather than user; the cast throws if
     * another type is supplied.
     */
    private MediaSendAuthCodeParams params;

    public PayValidationCodeLogic(Context context, Messenger callback,
                                  Bundle data) {
        super(context, callback, data);
        params = (MediaSendAuthCodeParams) getCommonParams();
    }

    public PayValidationCodeLogic(Context context, RemoteCallbackList myCallbackList,
                                  Bundle data) {
        super(context, myCallbackList, data);
        params = (MediaSendAuthCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<GetMissiveUrlResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // getFollowManager() is the only follow-manager call among these tasks.
                return NewsDataManager.getInstance(context).getFollowManager().sendPayValidationCode(params);
            }
        });
    }
}
