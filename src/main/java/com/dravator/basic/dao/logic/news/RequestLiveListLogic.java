/*
 * Retrieves the live list with RequestLiveListParams and passes the NewsLiveListResult to
 * defaultCallBack. The parameter object is taken in the constructor. It is read later inside the
 * ConcurrentTask that invokeLogic builds and hands to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.live.RequestLiveListParams;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;

import concurrent.ConcurrentTask;

public class RequestLiveListLogic extends LogicTask {

    private RequestLiveListParams params;

    public RequestLiveListLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
        params = getCommonParams();
    }
    /**
     * Both constructors must fill params, because call reads it without a check and passes it
     * straight to getLiveListResult.
     */
    public RequestLiveListLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
        params = getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsLiveListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getLiveListResult(params);
            }
        });
    }
}
