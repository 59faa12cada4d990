/*
 * Calls FollowManager.fetchReadAudit with ReadAuditParams inside a ConcurrentTask typed
 * ReadAuditResponse. Construction prepares the params, and invokeLogic builds and fires the task.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.ReadAuditParams;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;

import concurrent.ConcurrentTask;

/**
 * 审核结果通知标记为已读
 */
public class ReadAuditLogic extends LogicTask {
    /**
     * Cast from getCommonParams after LogicTask's constructor returns. A mismatched type fails
     * here, before invokeLogic can be called.
     */
    private ReadAuditParams params = (ReadAuditParams) getCommonParams();

    public ReadAuditLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    /**
     * The two constructors differ only in the reply-channel type they pass to LogicTask.
     */
    public ReadAuditLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    @Override
    public void invokeLogic() {
        // 实例化一条异步任务
        ConcurrentTask<ReadAuditResponse> task = new ConcurrentTask<ReadAuditResponse>(defaultCallBack) {
            // Reads the params field when call runs, so it uses whatever object the initializer
            // stored.
            @Override
            public Object call() {
                // 执行相应的业务逻辑，在子线程中执行
                return NewsDataManager.getInstance(context).getFollowManager().fetchReadAudit(params);
            }
        };
        // 触发异步任务，以及更新界面的回调集合
        fireConcurrenceTask(task);
    }
}
