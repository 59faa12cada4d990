/*
 * Obtains an O2O token as a LogicTask. The constructors cast the common params to O2OBaseParams,
 * and invokeLogic runs the media manager's getO2oToken in a ConcurrentTask. Its O2oTokenResponse
 * is the type that O2OIsAdminLogic and O2oUserInfoLogic cast their params to.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;

import concurrent.ConcurrentTask;

public class O2oTokenLogic extends LogicTask {
    /**
     * Set in both constructors and read only by call().
     */
    private O2OBaseParams params;

    public O2oTokenLogic(Context context, Messenger callback,
                         Bundle data) {
        super(context, callback, data);
        params = (O2OBaseParams) getCommonParams();
    }

    public O2oTokenLogic(Context context, RemoteCallbackList myCallbackList,
                         Bundle data) {
        super(context, myCallbackList, data);
        params = (O2OBaseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<O2oTokenResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getMediaManager().getO2oToken(params);
            }
        });
    }
}
