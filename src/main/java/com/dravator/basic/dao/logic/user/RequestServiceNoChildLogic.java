/*
 * Fetches the services of one group through MediaManager.getServiceNoChild, run inside a
 * ConcurrentTask that is passed to fireConcurrenceTask and reports through defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;

import concurrent.ConcurrentTask;

/**
 * Loads the services of one group.
 */
public class RequestServiceNoChildLogic extends LogicTask {

    /**
     * Set once in each constructor from getCommonParams and only read in call, so the group loaded
     * is whatever these params carry.
     */
    private ServiceNoChildParams params;

    public RequestServiceNoChildLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (ServiceNoChildParams) getCommonParams();
    }

    public RequestServiceNoChildLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (ServiceNoChildParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ServiceNoChildResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The type argument ServiceNoChildResult only names the expected result. Because
                // call returns Object, the manager's typed result is handed on unchanged.
                return NewsDataManager.getInstance(context).getMediaManager().getServiceNoChild(params);
            }
        });
    }
}
