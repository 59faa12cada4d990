/*
 * Fetches user information as a logic task. Each constructor sets up LogicTask with the context,
 * reply channel and bundle, then stores the common parameters as UserInfoParams. invokeLogic
 * passes a ConcurrentTask typed to UserInfoBean, which calls the media manager's getUserInfo with
 * those params, to fireConcurrenceTask together with defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import concurrent.ConcurrentTask;

public class UserInfoLogic extends LogicTask {

    private UserInfoParams params;

    public UserInfoLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);

        params = (UserInfoParams) getCommonParams();
    }

    public UserInfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);

        params = (UserInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<UserInfoBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getMediaManager().getUserInfo(params);
            }
        });
    }

}
