/*
 * Calls FollowManager.fetchSubscribeMediaItems with MediaItemListParams in a ConcurrentTask. It
 * shares SubscribeRecommendListResult as the task type with RequestFollowMediaLogic but uses its
 * own params type and manager method.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

import concurrent.ConcurrentTask;

/**
 * 获取分组媒体列表
 */
public class RequestGroupMediaListByCodeLogic extends LogicTask {
    /**
     * Cast after LogicTask's constructor returns. An object of any other params type fails with
     * ClassCastException during construction.
     */
    private MediaItemListParams params = (MediaItemListParams) getCommonParams();

    public RequestGroupMediaListByCodeLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public RequestGroupMediaListByCodeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * invokeLogic does not return the list. The task built here carries defaultCallBack, the only
     * callback it is given.
     */
    @Override
    public void invokeLogic() {
        // 实例化一条异步任务
        ConcurrentTask<SubscribeRecommendListResult> task = new ConcurrentTask<SubscribeRecommendListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // 执行相应的业务逻辑，在子线程中执行
                return NewsDataManager.getInstance(context).getFollowManager().fetchSubscribeMediaItems(params);
            }
        };
        // 触发异步任务，以及更新界面的回调集合
        fireConcurrenceTask(task);
    }
}
