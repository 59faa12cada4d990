/*
 * Calls FollowManager.fetchMediaIdCreate in a ConcurrentTask typed MediaIdCreateResponse. Its
 * params are the plain CommonParams type rather than a request-specific params class.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;

import concurrent.ConcurrentTask;

/**
 * 创建媒体号
 */
public class RegisterMediaLogic extends LogicTask {
    /**
     * Cast to CommonParams after LogicTask's constructor runs. A null passes the cast and would
     * reach fetchMediaIdCreate unchanged.
     */
    private CommonParams params = (CommonParams) getCommonParams();

    public RegisterMediaLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    /**
     * RemoteCallbackList form. Apart from the reply-channel type, it matches the Messenger
     * constructor.
     */
    public RegisterMediaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * Each call builds a fresh ConcurrentTask around the same params field and fires it.
     */
    @Override
    public void invokeLogic() {
        // 实例化一条异步任务
        ConcurrentTask<MediaIdCreateResponse> task = new ConcurrentTask<MediaIdCreateResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // 执行相应的业务逻辑，在子线程中执行
                return NewsDataManager.getInstance(context).getFollowManager().fetchMediaIdCreate(params);
            }
        };
        // 触发异步任务，以及更新界面的回调集合
        fireConcurrenceTask(task);
    }
}
