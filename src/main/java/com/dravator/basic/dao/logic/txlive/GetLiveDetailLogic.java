/*
 * Loads a live item's detail through NewsDataManager.getLiveDetail off the caller's thread.
 * GetLiveDetailParams come from the common params in either constructor, and invokeLogic wraps the
 * manager call in a ConcurrentTask that is handed to fireConcurrenceTask with the default
 * callback.
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;

import concurrent.ConcurrentTask;

public class GetLiveDetailLogic extends LogicTask {
    private GetLiveDetailParams params;

    public GetLiveDetailLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A bundle whose params are another type makes this cast throw ClassCastException, so the
        // task is never built.
        params = (GetLiveDetailParams) getCommonParams();
    }

    public GetLiveDetailLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        params = (GetLiveDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask<LiveDetailResponse> concurrentTask = new ConcurrentTask<LiveDetailResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getLiveDetail(params);
            }

        };
        fireConcurrenceTask(concurrentTask);
    }

}
