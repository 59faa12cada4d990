/*
 * Calls FollowManager.fetchMediaDetail with RegisterMediaDetailParams, wrapped in a ConcurrentTask
 * typed MediaDetailBean whose callback is the inherited defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;

import concurrent.ConcurrentTask;

/**
 * 我的媒体-详情
 */
public class RegisterMediaDetailLogic extends LogicTask {
    /**
     * Set during construction, right after super(). getCommonParams must return
     * RegisterMediaDetailParams, or construction throws ClassCastException.
     */
    private RegisterMediaDetailParams params = (RegisterMediaDetailParams) getCommonParams();

    /**
     * Messenger form: forwards the context, one Messenger and the Bundle to LogicTask with no
     * extra setup.
     */
    public RegisterMediaDetailLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public RegisterMediaDetailLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    @Override
    public void invokeLogic() {
        // 实例化一条异步任务
        ConcurrentTask<MediaDetailBean> task = new ConcurrentTask<MediaDetailBean>(defaultCallBack) {
            // The anonymous task holds a reference to this logic instance and reads params through
            // it when call runs.
            @Override
            public Object call() {
                // 执行相应的业务逻辑，在子线程中执行
                return NewsDataManager.getInstance(context).getFollowManager().fetchMediaDetail(params);
            }
        };
        // 触发异步任务，以及更新界面的回调集合
        fireConcurrenceTask(task);
    }
}
