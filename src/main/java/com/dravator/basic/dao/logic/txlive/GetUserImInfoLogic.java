/*
 * Requests the user's IM info through NewsDataManager.getUserImInfo on a concurrent task. The
 * constructor keeps GetUserImInfoParams taken from the common params, and invokeLogic wraps the
 * call in a task fired with the default callback.
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.txlive.GetUserImInfoParams;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;

import concurrent.ConcurrentTask;

public class GetUserImInfoLogic extends LogicTask {
    /**
     * Set in both constructors after super(...) and read only inside the task's call().
     */
    private GetUserImInfoParams params;

    public GetUserImInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (GetUserImInfoParams) getCommonParams();
    }

    public GetUserImInfoLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        params = (GetUserImInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask<UserImInfoResponse> concurrentTask = new ConcurrentTask<UserImInfoResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // Called on the manager itself, like the other live requests, rather than through
                // getShareManager().
                return NewsDataManager.getInstance(context).getUserImInfo(params);
            }

        };
        fireConcurrenceTask(concurrentTask);
    }

}
