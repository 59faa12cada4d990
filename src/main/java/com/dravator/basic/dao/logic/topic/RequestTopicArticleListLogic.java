/*
 * Loads a topic's article list through the share manager without blocking the caller. Each
 * constructor casts the common params to TopicArticleParams once, and invokeLogic builds a task
 * whose call() passes them to fetchArticles before firing it with the default callback.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class RequestTopicArticleListLogic extends LogicTask {
    private TopicArticleParams params;

    public RequestTopicArticleListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Runs after super(...) has taken the bundle; params of another type throw
        // ClassCastException here, while null is cast to null and reaches fetchArticles unchanged.
        params = (TopicArticleParams) getCommonParams();
    }

    public RequestTopicArticleListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        params = (TopicArticleParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask<NewsContentResult> concurrentTask = new ConcurrentTask<NewsContentResult>(
                defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getShareManager().fetchArticles(params);
            }

        };
        fireConcurrenceTask(concurrentTask);
    }

}
