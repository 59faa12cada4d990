/*
 * Checks whether a channel's on-demand content is categorised. The constructors cast the common
 * parameters to LiveListParams, the class the live-list request also uses. invokeLogic then runs
 * checkVodClassification through a ConcurrentTask.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;

import concurrent.ConcurrentTask;

/**
 * Asks whether the on-demand programmes of a channel are grouped in categories.
 */
public class RequestVodIsCategoryLogic extends LogicTask {

    private LiveListParams params;

    /**
     * The cast throws ClassCastException if the caller packed a different parameter class, for
     * example the ChoiceListParams of the category list request.
     */
    public RequestVodIsCategoryLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (LiveListParams) getCommonParams();
    }

    public RequestVodIsCategoryLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (LiveListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<VodIsClassificationResult>(defaultCallBack) {
            @Override
            public Object call() {
                // This runs inside the task, not in invokeLogic, which returns once the task is
                // fired.
                return NewsDataManager.getInstance(context).getSubscribeManager().checkVodClassification(params);
            }
        });
    }
}
