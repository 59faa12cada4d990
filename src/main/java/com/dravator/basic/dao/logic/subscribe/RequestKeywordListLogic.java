/*
 * Uses HotListParams like RequestHotListLogic, but sends them to FollowManager.fetchHotContents
 * rather than NewsDataManager.getHotList. The call runs in a ConcurrentTask typed
 * NewsContentResult.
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
 * 关键字搜索
 */
public class RequestKeywordListLogic extends LogicTask {
    /**
     * Same params type as RequestHotListLogic. The cast runs after LogicTask's constructor and
     * throws ClassCastException on any other type.
     */
    private HotListParams params = (HotListParams) getCommonParams();

    public RequestKeywordListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public RequestKeywordListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * Each invocation builds and fires a new task over the same params object, so repeated calls
     * each fire their own task.
     */
    @Override
    public void invokeLogic() {
        // 实例化一条异步任务
        ConcurrentTask<NewsContentResult> task = new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // 执行相应的业务逻辑，在子线程中执行
                return NewsDataManager.getInstance(context).getFollowManager().fetchHotContents(params);
            }
        };
        // 触发异步任务，以及更新界面的回调集合
        fireConcurrenceTask(task);
    }
}
