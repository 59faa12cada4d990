/*
 * Calls FollowManager.fetchMediaContentDetail with MediaContentDetailParams inside a
 * ConcurrentTask typed MediaBean. The constructors only forward to LogicTask, and the task is
 * built and fired in invokeLogic.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import concurrent.ConcurrentTask;

/**
 * 查询媒体号详情
 */
public class RequestMediaContentDetailLogic extends LogicTask {
    /**
     * Filled by the field initializer after super() returns, so it is read after LogicTask has
     * been given the Bundle of whichever constructor ran.
     */
    private MediaContentDetailParams params = (MediaContentDetailParams) getCommonParams();

    public RequestMediaContentDetailLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public RequestMediaContentDetailLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    @Override
    public void invokeLogic() {
        // 实例化一条异步任务
        ConcurrentTask<MediaBean> task = new ConcurrentTask<MediaBean>(defaultCallBack) {
            // MediaBean names the expected result, but call returns Object, so the manager's
            // actual type is not checked here.
            @Override
            public Object call() {
                // 执行相应的业务逻辑，在子线程中执行
                return NewsDataManager.getInstance(context).getFollowManager().fetchMediaContentDetail(params);
            }
        };
        // 触发异步任务，以及更新界面的回调集合
        fireConcurrenceTask(task);
    }
}
