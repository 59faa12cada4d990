/*
 * Updates the user's profile data as a LogicTask. One constructor takes a single Messenger and the
 * other a RemoteCallbackList; both pass their inputs to LogicTask and cast the common params to
 * ModifyUserInfoParams. invokeLogic then runs the media manager's modifyUserInfo in a
 * ConcurrentTask.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;

import concurrent.ConcurrentTask;

public class ModifyUserInfoLogic extends LogicTask {
    private ModifyUserInfoParams params;

    public ModifyUserInfoLogic(Context context, Messenger callback,
                               Bundle data) {
        super(context, callback, data);
        params = (ModifyUserInfoParams) getCommonParams();
    }

    public ModifyUserInfoLogic(Context context, RemoteCallbackList myCallbackList,
                               Bundle data) {
        super(context, myCallbackList, data);
        // Repeated here because each constructor chains to a different LogicTask constructor; drop
        // it from either and call() would pass null.
        params = (ModifyUserInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // The CommonResponse reaches defaultCallBack, as the task's type argument
                // declares.
                return NewsDataManager.getInstance(context).getMediaManager().modifyUserInfo(params);
            }
        });
    }
}
