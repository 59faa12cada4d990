/*
 * Fetches data from the live manager's getIntegralDetail with the task's IntegralDetailParams, and
 * passes the IntegralDetailResponse to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;

import concurrent.ConcurrentTask;

public class IntegralDetailLogic extends LogicTask {

	/**
	 * Runs before the constructor body but after super(context, messenger, msg) or its
	 * RemoteCallbackList counterpart, so getCommonParams() sees a constructed LogicTask; any other
	 * params type fails the cast.
	 */
	private IntegralDetailParams params = (IntegralDetailParams) getCommonParams();
    public IntegralDetailLogic(Context context, Messenger messenger,
                         Bundle msg) {
        super(context, messenger, msg);
    }

    public IntegralDetailLogic(Context c, RemoteCallbackList remoteCallback, Bundle b) {
        super(c, remoteCallback, b);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<IntegralDetailResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getLiveManager().getIntegralDetail(params);
            }
        });
    }
}
