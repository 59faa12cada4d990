/*
 * Calls FollowManager.fetchGroupListByCode with GetGroupListByCodeParams in a ConcurrentTask typed
 * MediaGroupListResult. Construction prepares the params, and invokeLogic builds and fires the
 * task.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;

import concurrent.ConcurrentTask;

/**
 * 媒体分组列表
 */
public class RequestGroupListByCodeLogic extends LogicTask {
    /**
     * The field initializer runs after super(context, ..., data), so getCommonParams is reached
     * only once LogicTask's constructor has finished.
     */
    private GetGroupListByCodeParams params = (GetGroupListByCodeParams) getCommonParams();

    /**
     * Hands the context, the single Messenger and the Bundle to LogicTask without touching them.
     */
    public RequestGroupListByCodeLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public RequestGroupListByCodeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    @Override
    public void invokeLogic() {
        // 实例化一条异步任务
        ConcurrentTask<MediaGroupListResult> task = new ConcurrentTask<MediaGroupListResult>(defaultCallBack) {
            // Reads params from the enclosing instance each time call runs, and the manager gets
            // that object as is.
            @Override
            public Object call() {
                // 执行相应的业务逻辑，在子线程中执行
                return NewsDataManager.getInstance(context).getFollowManager().fetchGroupListByCode(params);
            }
        };
        // 触发异步任务，以及更新界面的回调集合
        fireConcurrenceTask(task);
    }
}
