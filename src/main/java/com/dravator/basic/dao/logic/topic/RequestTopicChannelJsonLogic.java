/*
 * Requests a topic page through the share manager's loadTopicPage on a concurrent task. The
 * TopicArticleParams cast in either constructor is kept for invokeLogic, whose task passes them on
 * and is fired with the inherited default callback.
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

public class RequestTopicChannelJsonLogic extends LogicTask {
    private TopicArticleParams params;

    public RequestTopicChannelJsonLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (TopicArticleParams) getCommonParams();
    }

    public RequestTopicChannelJsonLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        params = (TopicArticleParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The type argument names TopicDetailJsonResponse, but call() returns Object, so the
        // compiler does not check it against what loadTopicPage returns.
        ConcurrentTask<TopicDetailJsonResponse> concurrentTask = new ConcurrentTask<TopicDetailJsonResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getShareManager().loadTopicPage(params);
            }

        };
        fireConcurrenceTask(concurrentTask);
    }

}
