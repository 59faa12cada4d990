/*
 * Wraps FollowManager.queryQuestionByCode in a ConcurrentTask. The request Bundle reaches
 * LogicTask, getCommonParams yields QueryQuestionByCodeParams, and the task is built with
 * defaultCallBack as its callback.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByCodeParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;

import concurrent.ConcurrentTask;

/**
 * 根据媒体号获取问答列表
 */
public class QueryQuestionByCodeLogic extends LogicTask {
    /**
     * The cast happens once, at construction, after super() returns. call later reads this same
     * field rather than calling getCommonParams again.
     */
    private QueryQuestionByCodeParams params = (QueryQuestionByCodeParams) getCommonParams();

    public QueryQuestionByCodeLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public QueryQuestionByCodeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    @Override
    public void invokeLogic() {
        // 实例化一条异步任务
        ConcurrentTask<QueryQuestionByCodeBean> task = new ConcurrentTask<QueryQuestionByCodeBean>(defaultCallBack) {
            // The generic QueryQuestionByCodeBean only labels the task. call returns Object, so
            // Java does not check that the manager's result has that type.
            @Override
            public Object call() {
                // 执行相应的业务逻辑，在子线程中执行
                return NewsDataManager.getInstance(context).getFollowManager().queryQuestionByCode(params);
            }
        };
        // 触发异步任务，以及更新界面的回调集合
        fireConcurrenceTask(task);
    }
}
