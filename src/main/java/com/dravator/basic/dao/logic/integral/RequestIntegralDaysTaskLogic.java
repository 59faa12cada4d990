/*
 * Fetches the daily integral task data from NewsDataManager's live manager, with no request
 * parameters. Three constructors set how results go back (one Messenger, a RemoteCallbackList or a
 * ResultCallback), and each passes it to LogicTask unchanged. invokeLogic submits the fetch as a
 * ConcurrentTask tied to defaultCallBack.
 */
package com.dravator.basic.dao.logic.integral;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;

import concurrent.ConcurrentTask;

public class RequestIntegralDaysTaskLogic extends LogicTask {

    public RequestIntegralDaysTaskLogic(Context context, Messenger m,Bundle bundle) {
        super(context, m, bundle);
    }

    public RequestIntegralDaysTaskLogic(Context context, RemoteCallbackList messengers, Bundle bundle) {
        super(context, messengers, bundle);
    }

    /**
     * Only this class in the set takes a ResultCallback; LogicTask handles it the way it handles
     * the Messenger forms.
     */
    public RequestIntegralDaysTaskLogic(Context context, ResultCallback callback, Bundle bundle) {
        super(context, callback, bundle);
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<IntegralDaysTaskResponse>(this.defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getLiveManager()
                        .getIntegralDaysTask();
            }
        });
    }

}
