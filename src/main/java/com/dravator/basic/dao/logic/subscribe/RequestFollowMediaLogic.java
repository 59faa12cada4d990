/*
 * Calls FollowManager.fetchFollowMediaList with FollowMediaListParams in a ConcurrentTask typed
 * SubscribeRecommendListResult, the same result type RequestGroupMediaListByCodeLogic uses.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaListParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

import concurrent.ConcurrentTask;

/**
 * 获取关注列表
 */
public class RequestFollowMediaLogic extends LogicTask {
    /**
     * Cast once at construction, after super(). If getCommonParams returns another type,
     * ClassCastException is thrown here.
     */
    private FollowMediaListParams params = (FollowMediaListParams) getCommonParams();

    public RequestFollowMediaLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    /**
     * Alternative reply channel: a RemoteCallbackList goes to LogicTask in place of a single
     * Messenger.
     */
    public RequestFollowMediaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    @Override
    public void invokeLogic() {
        // 实例化一条异步任务
        ConcurrentTask<SubscribeRecommendListResult> task = new ConcurrentTask<SubscribeRecommendListResult>(defaultCallBack) {
            // The declared SubscribeRecommendListResult is not checked against
            // fetchFollowMediaList's return, because call returns Object.
            @Override
            public Object call() {
                // 执行相应的业务逻辑，在子线程中执行
                return NewsDataManager.getInstance(context).getFollowManager().fetchFollowMediaList(params);
            }
        };
        // 触发异步任务，以及更新界面的回调集合
        fireConcurrenceTask(task);
    }
}
