/*
 * Loads topic detail through the share manager's loadTopicDetail without blocking the caller. The
 * constructor casts the params to TopicArticleParams, the same type RequestTopicChannelJsonLogic
 * uses, so one params object can drive either request; invokeLogic fires the wrapped call with the
 * default callback.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;

import concurrent.ConcurrentTask;

public class RequestTopicDetailJsonLogic extends LogicTask {
    private TopicArticleParams params;

    public RequestTopicDetailJsonLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (TopicArticleParams) getCommonParams();
    }

    public RequestTopicDetailJsonLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        params = (TopicArticleParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask<TopicDetailJsonResponse> concurrentTask = new ConcurrentTask<TopicDetailJsonResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // If params is null it is passed to loadTopicDetail as is; nothing here checks it.
                return NewsDataManager.getInstance(context).getShareManager().loadTopicDetail(params);
            }

        };
        fireConcurrenceTask(concurrentTask);
    }

}
