/*
 * Fetches pop news from the shared NewsDataManager and delivers the PopNewsBean to
 * defaultCallBack. The constructors store the request parameters, and invokeLogic later reads them
 * from inside a ConcurrentTask, so the field must be set before that call.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.response.news.PopNewsBean;

import concurrent.ConcurrentTask;

public class PopNewsLogic extends LogicTask {

    /**
     * Set once by either constructor and read only by the task built in invokeLogic.
     */
    private PopNewsParams params;

    public PopNewsLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
        params = getCommonParams();
    }

    public PopNewsLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
        params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<PopNewsBean>(defaultCallBack) {
            @Override
            public PopNewsBean call() {
                // Here call is declared to return PopNewsBean, matching the task's type argument.
                return NewsDataManager.getInstance(context).getPopNews(params);
            }
        });
    }
}
