/*
 * Runs the media manager's isO2OAdmin check as a LogicTask. Its input is an O2oTokenResponse cast
 * from the common params; this is the type O2oTokenLogic's task declares as its result.
 * invokeLogic passes it to isO2OAdmin inside a ConcurrentTask that reports an O2OIsAdminResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;

import concurrent.ConcurrentTask;

public class O2OIsAdminLogic extends LogicTask {
    /**
     * Typed as a response class rather than a params class, so the common params object must be an
     * O2oTokenResponse or the cast throws ClassCastException.
     */
    private O2oTokenResponse params;

    public O2OIsAdminLogic(Context context, Messenger callback,
                               Bundle data) {
        super(context, callback, data);
        params = (O2oTokenResponse) getCommonParams();
    }

    public O2OIsAdminLogic(Context context, RemoteCallbackList myCallbackList,
                               Bundle data) {
        super(context, myCallbackList, data);
        params = (O2oTokenResponse) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<O2OIsAdminResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getMediaManager().isO2OAdmin(params);
            }
        });
    }
}
