/*
 * Retrieves the collect list for the given CollectListParams from NewsDataManager and passes the
 * CollectListResult to defaultCallBack. The parameters are captured in the constructor.
 * invokeLogic wraps the single fetch in a ConcurrentTask handed to fireConcurrenceTask, so the
 * constructors themselves make no NewsDataManager call.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.CollectListParams;
import com.dravator.basic.dao.model.response.news.CollectListResult;

import concurrent.ConcurrentTask;

public class RequestCollectListLogic extends LogicTask {

    /**
     * Set by both constructors and read by call through the enclosing instance.
     */
    private CollectListParams params;

    public RequestCollectListLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
        params = getCommonParams();
    }

    public RequestCollectListLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
        params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CollectListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getCollectList(params);
            }
        });
    }
}
