/*
 * Fetches the child articles of a topic through the share manager's fetchChildrenArticles, run as
 * a ConcurrentTask. Each constructor reads TopicChildrenArticleParams from the common params after
 * super(...); invokeLogic wraps the call in a task and fires it with the default callback.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class RequestTopicChildrenArticleListLogic extends LogicTask {
    private TopicChildrenArticleParams params;

    public RequestTopicChildrenArticleListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (TopicChildrenArticleParams) getCommonParams();
    }

    /**
     * Used when replies go to a RemoteCallbackList of registered callbacks instead of one
     * Messenger; the params come out the same way.
     */
    public RequestTopicChildrenArticleListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        params = (TopicChildrenArticleParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask<NewsContentResult> concurrentTask = new ConcurrentTask<NewsContentResult>(
                defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getShareManager().fetchChildrenArticles(params);
            }

        };
        fireConcurrenceTask(concurrentTask);
    }

}
