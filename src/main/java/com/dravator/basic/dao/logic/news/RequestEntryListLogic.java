/*
 * Requests the cloud entry list with CloudEntryListParams and delivers the CloudEntryListResult to
 * defaultCallBack. Both constructors fill params, and invokeLogic defers the NewsDataManager call
 * into a ConcurrentTask passed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.CloudEntryListParams;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;

import concurrent.ConcurrentTask;

public class RequestEntryListLogic extends LogicTask {

    /**
     * Read by the anonymous task through the enclosing instance, so call sees whatever value the
     * field holds when it runs.
     */
    private CloudEntryListParams params;

    public RequestEntryListLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
        params = getCommonParams();
    }

    public RequestEntryListLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
        params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CloudEntryListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getCloudEntryList(params);
            }
        });
    }
}
