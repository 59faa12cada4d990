/*
 * Performs a third-party login as a logic task. Both constructors forward the context, the
 * Messenger or RemoteCallbackList reply channel and the bundle to LogicTask, then keep the common
 * parameters as ThirdLoginParams. invokeLogic hands the media manager's thirdLogin call, wrapped
 * in a ConcurrentTask, to fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;

import concurrent.ConcurrentTask;

public class ThirdLoginLogic extends LogicTask {

    private ThirdLoginParams params;

    public ThirdLoginLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);

        params = (ThirdLoginParams) getCommonParams();
    }

    public ThirdLoginLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);

        params = (ThirdLoginParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ThirdLoginResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The manager is looked up through NewsDataManager each time the task runs.
                return NewsDataManager.getInstance(context).getMediaManager().thirdLogin(params);
            }
        });
    }

}
