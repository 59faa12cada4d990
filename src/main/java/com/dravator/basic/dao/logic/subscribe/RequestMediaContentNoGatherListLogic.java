/*
 * Calls FollowManager.fetchMediaGatherContent with MediaGatherListParams, the same params type as
 * RequestMediaContentGatherListLogic, but types the ConcurrentTask with NewsContentResult instead.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaGatherListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

/**
 * 媒体内容-未汇总
 */
public class RequestMediaContentNoGatherListLogic extends LogicTask {
    /**
     * Set by the field initializer after super(). A null params object passes this cast and is
     * handed to fetchMediaGatherContent unchanged.
     */
    private MediaGatherListParams params = (MediaGatherListParams) getCommonParams();

    /**
     * Messenger form: forwards all three arguments to LogicTask and does nothing else.
     */
    public RequestMediaContentNoGatherListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public RequestMediaContentNoGatherListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    @Override
    public void invokeLogic() {
        // 实例化一条异步任务
        ConcurrentTask<NewsContentResult> task = new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            // The NewsContentResult type argument is not checked against this return value,
            // because call is declared to return Object.
            @Override
            public Object call() {
                // 执行相应的业务逻辑，在子线程中执行
                return NewsDataManager.getInstance(context).getFollowManager().fetchMediaGatherContent(params);
            }
        };
        // 触发异步任务，以及更新界面的回调集合
        fireConcurrenceTask(task);
    }
}
