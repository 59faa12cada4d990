/*
 * Runs FollowManager.queryMessageByMedia as a ConcurrentTask. LogicTask receives the context,
 * reply channel and Bundle, the typed params come from getCommonParams, and invokeLogic builds and
 * fires the task.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;

import concurrent.ConcurrentTask;

/**
 * 给我留言
 */
public class QueryGiveMeMessageLogic extends LogicTask {
    /**
     * Java runs this initializer after the LogicTask constructor returns, so getCommonParams is
     * reached only after that constructor has run. An object of another type throws
     * ClassCastException during construction.
     */
    private QueryMessageByMediaParams params = (QueryMessageByMediaParams) getCommonParams();

    public QueryGiveMeMessageLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    /**
     * Same as the Messenger form, but the reply target is a RemoteCallbackList, which can hold
     * several callbacks.
     */
    public QueryGiveMeMessageLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    @Override
    public void invokeLogic() {
        // 实例化一条异步任务
        ConcurrentTask<QueryMessageByMediaBean> task = new ConcurrentTask<QueryMessageByMediaBean>(defaultCallBack) {
            @Override
            public Object call() {
                // 执行相应的业务逻辑，在子线程中执行
                return NewsDataManager.getInstance(context).getFollowManager().queryMessageByMedia(params);
            }
        };
        // 触发异步任务，以及更新界面的回调集合
        fireConcurrenceTask(task);
    }
}
