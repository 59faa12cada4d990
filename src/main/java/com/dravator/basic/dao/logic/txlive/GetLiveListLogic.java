/*
 * Fetches the live list through NewsDataManager.getLiveList in a ConcurrentTask. Constructors
 * store GetLiveListParams from the common params; invokeLogic wraps the call and fires it with the
 * inherited default callback.
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.txlive.GetLiveListParams;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;

import concurrent.ConcurrentTask;

public class GetLiveListLogic extends LogicTask {
    /**
     * Filled once per instance in the constructor; a second invokeLogic would reuse the same
     * params object.
     */
    private GetLiveListParams params;

    public GetLiveListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (GetLiveListParams) getCommonParams();
    }

    public GetLiveListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        params = (GetLiveListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask<TxLiveListResponse> concurrentTask = new ConcurrentTask<TxLiveListResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // The result goes out as Object; its type argument TxLiveListResponse is not
                // checked here.
                return NewsDataManager.getInstance(context).getLiveList(params);
            }

        };
        fireConcurrenceTask(concurrentTask);
    }

}
