/*
 * Empties the share manager's cache off the calling thread: the constructor hands context, reply
 * channel and bundle to LogicTask, and invokeLogic wraps clearCache in a task run with the
 * inherited default callback.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;

import concurrent.ConcurrentTask;

public class ClearTopicChannelJsonLogic extends LogicTask {

    public ClearTopicChannelJsonLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    /**
     * Same as the Messenger form but for replies through a RemoteCallbackList; this class reads
     * nothing from the bundle.
     */
    public ClearTopicChannelJsonLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask<TopicDetailJsonResponse> concurrentTask = new ConcurrentTask<TopicDetailJsonResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getShareManager().clearCache();
            }
        };
        fireConcurrenceTask(concurrentTask);
    }
}
