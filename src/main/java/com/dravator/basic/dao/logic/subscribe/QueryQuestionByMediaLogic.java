/*
 * Wraps FollowManager.queryQuestionByMedia in a ConcurrentTask built from
 * QueryQuestionByMediaParams. The task is typed with QueryQuestionByCodeBean, the same result type
 * the by-code question query uses.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;

import concurrent.ConcurrentTask;

/**
 * 根据媒体id获取问答列表
 */
public class QueryQuestionByMediaLogic extends LogicTask {
    /**
     * Set by the field initializer after LogicTask's constructor has run. If getCommonParams
     * returns another params type, this cast fails with ClassCastException.
     */
    private QueryQuestionByMediaParams params = (QueryQuestionByMediaParams) getCommonParams();

    public QueryQuestionByMediaLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    /**
     * Reply-channel variant that takes a RemoteCallbackList instead of one Messenger. Both
     * constructors forward their arguments unchanged to LogicTask.
     */
    public QueryQuestionByMediaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    @Override
    public void invokeLogic() {
        // 实例化一条异步任务
        ConcurrentTask<QueryQuestionByCodeBean> task = new ConcurrentTask<QueryQuestionByCodeBean>(defaultCallBack) {
            @Override
            public Object call() {
                // 执行相应的业务逻辑，在子线程中执行
                return NewsDataManager.getInstance(context).getFollowManager().queryQuestionByMedia(params);
            }
        };
        // 触发异步任务，以及更新界面的回调集合
        fireConcurrenceTask(task);
    }
}
