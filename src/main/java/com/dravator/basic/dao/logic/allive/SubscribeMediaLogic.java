/*
 * Queries subscribed channels. The common params become SubscribeMediaParams at construction, and
 * invokeLogic fires a ConcurrentTask. Its call() returns the audio manager's
 * getSubscribedMediaList result, typed SubscribeMediaListResponse, to defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.SubscribeMediaParams;
import com.dravator.basic.dao.model.response.allive.SubscribeMediaListResponse;

import concurrent.ConcurrentTask;

/**
 * 查询关注频道
 */
public class SubscribeMediaLogic extends LogicTask {
    private SubscribeMediaParams params;

    public SubscribeMediaLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (SubscribeMediaParams) getCommonParams();
    }

    /**
     * Constructor for a RemoteCallbackList of recipients. The params cast matches the Messenger
     * form.
     */
    public SubscribeMediaLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (SubscribeMediaParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<SubscribeMediaListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // call() is declared to return Object, so the response type appears only as the
                // ConcurrentTask type argument.
                return NewsDataManager.getInstance(context).getAudioManager().getSubscribedMediaList(params);
            }
        });
    }
}
