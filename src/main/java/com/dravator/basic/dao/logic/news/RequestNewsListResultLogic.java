/*
 * Loads the sticky news content list for NewsContentListParams and passes the NewsContentResult to
 * defaultCallBack. It differs from RequestNewsListLogic only in calling getStickyNewsContentList
 * instead of getNewsContentList. Construction, parameter capture and firing are the same.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class RequestNewsListResultLogic extends LogicTask {

    /**
     * Filled by both constructors from getCommonParams and read only when the task's call runs.
     */
    private NewsContentListParams requestParam;

    public RequestNewsListResultLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
        requestParam = getCommonParams();
    }

    public RequestNewsListResultLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
        requestParam = getCommonParams();
    }


    @Override
    public void invokeLogic() {
        ConcurrentTask<NewsContentResult> concurrentTask = new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The getInstance lookup uses the context inherited from LogicTask.
                return NewsDataManager.getInstance(context).getStickyNewsContentList(requestParam);
            }
        };

        fireConcurrenceTask(concurrentTask);
    }
}
