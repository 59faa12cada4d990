/*
 * Fetches one page of channel news content and delivers the NewsContentResult to defaultCallBack.
 * RequestNewsListLogic and RequestNewsListResultLogic take the same parameter type but call
 * NewsDataManager directly. This task instead goes through getNewsManager() and calls
 * getNewsContentPage on what it returns. The task is built into a local first and then fired, the
 * same single fetch as the inline form.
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

public class RequestChannelListContentLogic extends LogicTask {

    /**
     * Filled from getCommonParams by both constructors and read only inside the task's call.
     */
    private NewsContentListParams requestParam;

    public RequestChannelListContentLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
        requestParam = getCommonParams();
    }

    public RequestChannelListContentLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
        requestParam = getCommonParams();
    }


    @Override
    public void invokeLogic() {
        ConcurrentTask<NewsContentResult> concurrentTask = new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getNewsManager().getNewsContentPage(requestParam);
            }
        };

        fireConcurrenceTask(concurrentTask);
    }
}
