/*
 * Fetches the article list of one topic channel on a concurrent task. The constructors store the
 * common params as TopicChannelArticleParams, and invokeLogic wraps fetchChannelArticles(params)
 * in a task that is handed to fireConcurrenceTask with the default callback.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.TopicChannelArticleParams;
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse;

import concurrent.ConcurrentTask;

public class RequestTopicChannelArticleListLogic extends LogicTask {
    /**
     * Read by the anonymous task through this instance, so call() sees the value the field holds
     * when it runs.
     */
    private TopicChannelArticleParams params;

    public RequestTopicChannelArticleListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (TopicChannelArticleParams) getCommonParams();
    }

    public RequestTopicChannelArticleListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        params = (TopicChannelArticleParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask<TopicChannelArticleListResponse> concurrentTask = new ConcurrentTask<TopicChannelArticleListResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // The manager is looked up inside call(), when the task runs, not when invokeLogic
                // builds it.
                return NewsDataManager.getInstance(context).getShareManager().fetchChannelArticles(params);
            }

        };
        fireConcurrenceTask(concurrentTask);
    }

}
