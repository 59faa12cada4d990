/*
 * Fetches the complete list behind a "more" entry. The VodMoreListParams cast in either
 * constructor go to the subscribe manager's fetchVodMoreList. The task is typed ChoiceListResult,
 * the same result type as the uncategorised list.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.rft.VodMoreListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;

import concurrent.ConcurrentTask;

/**
 * Loads the full on-demand list behind a "more" entry.
 */
public class RequestVodMoreListLogic extends LogicTask {

    private VodMoreListParams params;

    /**
     * Takes a single Messenger; the RemoteCallbackList variant below does the same cast.
     */
    public RequestVodMoreListLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (VodMoreListParams) getCommonParams();
    }

    public RequestVodMoreListLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (VodMoreListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ChoiceListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // params is a field of the enclosing object, so it is read when call runs, not
                // when the task is built.
                return NewsDataManager.getInstance(context).getSubscribeManager().fetchVodMoreList(params);
            }
        });
    }
}
