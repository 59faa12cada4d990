/*
 * Calls getHotList directly on NewsDataManager with HotListParams, without going through
 * getFollowManager, and wraps the call in a ConcurrentTask typed NewsContentResult.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

/**
 * 热点推荐
 */
public class RequestHotListLogic extends LogicTask {
    /**
     * HotListParams is cast once, after super() has run. RequestKeywordListLogic casts the same
     * type.
     */
    private HotListParams params = (HotListParams) getCommonParams();

    public RequestHotListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    /**
     * RemoteCallbackList form. Otherwise it is identical to the Messenger constructor.
     */
    public RequestHotListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    @Override
    public void invokeLogic() {
        // 实例化一条异步任务
        ConcurrentTask<NewsContentResult> task = new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            // call returns getHotList's result as Object, so NewsContentResult in the task type is
            // not enforced here.
            @Override
            public Object call() {
                // 执行相应的业务逻辑，在子线程中执行
                return NewsDataManager.getInstance(context).getHotList(params);
            }
        };
        // 触发异步任务，以及更新界面的回调集合
        fireConcurrenceTask(task);
    }
}
