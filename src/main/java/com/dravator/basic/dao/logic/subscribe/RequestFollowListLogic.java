/*
 * Calls getFollowList directly on NewsDataManager inside a ConcurrentTask typed NewsContentResult
 * and wired to defaultCallBack. Most subscribe logics here go through getFollowManager instead.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

/**
 * 我的媒体-我关注的
 */
public class RequestFollowListLogic extends LogicTask {
    /**
     * FollowListParams comes from getCommonParams once, after super() has run. A wrong type throws
     * ClassCastException at construction.
     */
    private FollowListParams params = (FollowListParams) getCommonParams();

    public RequestFollowListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public RequestFollowListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    @Override
    public void invokeLogic() {
        // 实例化一条异步任务
        ConcurrentTask<NewsContentResult> task = new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            // Runs the NewsDataManager call with the context and params this task can see at the
            // moment call executes.
            @Override
            public Object call() {
                // 执行相应的业务逻辑，在子线程中执行
                return NewsDataManager.getInstance(context).getFollowList(params);
            }
        };
        // 触发异步任务，以及更新界面的回调集合
        fireConcurrenceTask(task);
    }
}
