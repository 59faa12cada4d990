/*
 * Loads the service groups with their services without blocking the caller: invokeLogic wraps
 * MediaManager.getAppService in a ConcurrentTask whose callback is defaultCallBack, passing the
 * ServiceParams each constructor casts from getCommonParams.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;

import concurrent.ConcurrentTask;

/**
 * Loads the service groups with their services.
 */
public class RequestAppServiceLogic extends LogicTask {

    private ServiceParams params;

    /**
     * Serves one Messenger caller. The cast throws ClassCastException if getCommonParams returns
     * any other params type, while a null passes through to the request.
     */
    public RequestAppServiceLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (ServiceParams) getCommonParams();
    }

    public RequestAppServiceLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (ServiceParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<AppServiceResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Blocks until the request returns, since MediaManager calls run synchronously on
                // the calling thread.
                return NewsDataManager.getInstance(context).getMediaManager().getAppService(params);
            }
        });
    }
}
