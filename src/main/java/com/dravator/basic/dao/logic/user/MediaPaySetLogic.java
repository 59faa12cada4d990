/*
 * Runs a media payment-setting update as a LogicTask. Either constructor casts the common params
 * to MediaPaySetParams. invokeLogic then submits a ConcurrentTask whose call() passes those params
 * to the media manager's setMediaPay and returns the result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.MediaPaySetParams;

import concurrent.ConcurrentTask;

public class MediaPaySetLogic extends LogicTask {
    /**
     * Set in both constructors, so call() never sees it unassigned whichever callback style built
     * the task.
     */
    private MediaPaySetParams params;

    public MediaPaySetLogic(Context context, Messenger callback,
                            Bundle data) {
        super(context, callback, data);
        // The cast throws ClassCastException if the common params are of another type, so a
        // mismatch fails at construction rather than inside call().
        params = (MediaPaySetParams) getCommonParams();
    }

    public MediaPaySetLogic(Context context, RemoteCallbackList myCallbackList,
                            Bundle data) {
        super(context, myCallbackList, data);
        params = (MediaPaySetParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // call() is declared to return Object, so only the CommonResponse type argument
                // records what setMediaPay is expected to yield.
                return NewsDataManager.getInstance(context).getMediaManager().setMediaPay(params);
            }
        });
    }
}
