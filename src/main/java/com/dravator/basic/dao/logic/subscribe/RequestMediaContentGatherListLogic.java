/*
 * Calls FollowManager.fetchMediaGatherList with MediaGatherListParams in a ConcurrentTask typed
 * MediaContentListGatherResult. RequestMediaContentNoGatherListLogic takes the same params type
 * but uses a different manager method and result type.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaGatherListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaContentListGatherResult;

import concurrent.ConcurrentTask;

/**
 * 媒体内容-已汇总
 */
public class RequestMediaContentGatherListLogic extends LogicTask {
    /**
     * Cast after LogicTask's constructor finishes. Another type from getCommonParams throws
     * ClassCastException before invokeLogic can run.
     */
    private MediaGatherListParams params = (MediaGatherListParams) getCommonParams();

    public RequestMediaContentGatherListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    /**
     * Passes a RemoteCallbackList, which can hold several callbacks, where the other constructor
     * passes one Messenger.
     */
    public RequestMediaContentGatherListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    @Override
    public void invokeLogic() {
        // 实例化一条异步任务
        ConcurrentTask<MediaContentListGatherResult> task = new ConcurrentTask<MediaContentListGatherResult>(defaultCallBack) {
            // Runs fetchMediaGatherList with the params field of this instance.
            @Override
            public Object call() {
                // 执行相应的业务逻辑，在子线程中执行
                return NewsDataManager.getInstance(context).getFollowManager().fetchMediaGatherList(params);
            }
        };
        // 触发异步任务，以及更新界面的回调集合
        fireConcurrenceTask(task);
    }
}
