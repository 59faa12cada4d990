/*
 * Pays for news content as a LogicTask. The constructors cast the common params to
 * ContentPayParams. invokeLogic submits a ConcurrentTask whose call() runs the media manager's
 * newsContentPay and returns a PayResponse to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.ContentPayParams;
import com.dravator.basic.dao.model.response.user.PayResponse;

import concurrent.ConcurrentTask;

public class NewsContentPayLogic extends LogicTask {
    /**
     * Read by the anonymous task's call(), which captures this instance, so it must be set before
     * invokeLogic runs.
     */
    private ContentPayParams params;

    public NewsContentPayLogic(Context context, Messenger callback,
                               Bundle data) {
        super(context, callback, data);
        params = (ContentPayParams) getCommonParams();
    }

    public NewsContentPayLogic(Context context, RemoteCallbackList myCallbackList,
                               Bundle data) {
        super(context, myCallbackList, data);
        params = (ContentPayParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Same PayResponse type argument as both reward-pay tasks.
        fireConcurrenceTask(new ConcurrentTask<PayResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getMediaManager().newsContentPay(params);
            }
        });
    }
}
