/*
 * Fetches the activity for a programme. The RftActivityParams cast in either constructor go to the
 * subscribe manager's fetchRftActivity inside a ConcurrentTask typed with RftBaseActivityResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;

import concurrent.ConcurrentTask;

/**
 * Loads the activity attached to a radio or TV programme.
 */
public class RequestRftActivityLogic extends LogicTask {

    /**
     * Read only inside call; nothing in this class writes it after construction.
     */
    private RftActivityParams params;

    public RequestRftActivityLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (RftActivityParams) getCommonParams();
    }

    public RequestRftActivityLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (RftActivityParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // invokeLogic returns as soon as the task is handed to fireConcurrenceTask, and produces
        // no result itself.
        fireConcurrenceTask(new ConcurrentTask<RftBaseActivityResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getSubscribeManager().fetchRftActivity(params);
            }
        });
    }
}
