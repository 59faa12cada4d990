/*
 * Fetches the topic list through the share manager. The constructors store TopicListParams taken
 * from the common params, and invokeLogic wraps fetchTopicList(params) in a ConcurrentTask fired
 * with the inherited default callback.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.TopicListParams;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;

import concurrent.ConcurrentTask;

public class RequestTopicListLogic extends LogicTask {
    private TopicListParams params;

    public RequestTopicListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A cast failure here throws from the constructor, before any task exists.
        params = (TopicListParams) getCommonParams();
    }

    public RequestTopicListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        params = (TopicListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask<TopicDetailJsonResponse> concurrentTask = new ConcurrentTask<TopicDetailJsonResponse>(
                defaultCallBack) {

            @Override
            public Object call() {
                // call() returns Object, so whatever fetchTopicList yields goes through untyped.
                return NewsDataManager.getInstance(context).getShareManager().fetchTopicList(params);
            }

        };
        fireConcurrenceTask(concurrentTask);
    }

}
