/*
 * Calls FollowManager.queryQuestionDetail inside a ConcurrentTask. The constructors forward setup
 * to LogicTask, the params field is cast from getCommonParams, and invokeLogic builds and fires
 * the task.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;

import concurrent.ConcurrentTask;

/**
 * 查询详情
 */
public class QueryQuestionDetailLogic extends LogicTask {
    /**
     * Initialized once per instance after super() returns. A null from getCommonParams passes the
     * cast and is handed to the manager as is.
     */
    private QueryQuestionDetailParams params = (QueryQuestionDetailParams) getCommonParams();

    public QueryQuestionDetailLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public QueryQuestionDetailLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    @Override
    public void invokeLogic() {
        // 实例化一条异步任务
        ConcurrentTask<QueryQuestionDetailResponse> task = new ConcurrentTask<QueryQuestionDetailResponse>(defaultCallBack) {
            // call returns the manager's value as Object, so the QueryQuestionDetailResponse type
            // argument is not enforced by this method.
            @Override
            public Object call() {
                // 执行相应的业务逻辑，在子线程中执行
                return NewsDataManager.getInstance(context).getFollowManager().queryQuestionDetail(params);
            }
        };
        // 触发异步任务，以及更新界面的回调集合
        fireConcurrenceTask(task);
    }
}
