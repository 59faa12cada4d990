/*
 * Fetches the radio and TV live list. The constructors cast the common parameters to
 * LiveListParams, and invokeLogic fires a ConcurrentTask that calls the subscribe manager's
 * fetchLiveList.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;

import concurrent.ConcurrentTask;

/**
 * Loads the radio and TV live channel list.
 */
public class RequestRTFLiveListLogic extends LogicTask {

    /**
     * The same LiveListParams class also feeds the on-demand category check, so a change to its
     * fields affects both requests.
     */
    private LiveListParams params;

    public RequestRTFLiveListLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (LiveListParams) getCommonParams();
    }

    public RequestRTFLiveListLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (LiveListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<LiveListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Returned from call as Object; only the task's type argument marks it as
                // LiveListResult.
                return NewsDataManager.getInstance(context).getSubscribeManager().fetchLiveList(params);
            }
        });
    }
}
