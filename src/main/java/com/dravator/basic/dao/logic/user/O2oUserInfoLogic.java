/*
 * Loads O2O user information as a LogicTask. Like O2OIsAdminLogic, it casts the common params to
 * O2oTokenResponse rather than to a params class. invokeLogic then runs the media manager's
 * getO2oUserInfo with it in a ConcurrentTask that reports an O2OObjResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;

import concurrent.ConcurrentTask;

public class O2oUserInfoLogic extends LogicTask {
    /**
     * An O2oTokenResponse, the result type of O2oTokenLogic; any other object type fails the cast
     * at construction.
     */
    private O2oTokenResponse params;

    public O2oUserInfoLogic(Context context, Messenger callback,
                            Bundle data) {
        super(context, callback, data);
        params = (O2oTokenResponse) getCommonParams();
    }

    public O2oUserInfoLogic(Context context, RemoteCallbackList myCallbackList,
                            Bundle data) {
        super(context, myCallbackList, data);
        params = (O2oTokenResponse) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<O2OObjResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getMediaManager().getO2oUserInfo(params);
            }
        });
    }
}
