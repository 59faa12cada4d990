/*
 * Loads a news content list through NewsDataManager.getNewsContentList using NewsContentListParams
 * and delivers the NewsContentResult to defaultCallBack. RequestNewsListResultLogic takes the same
 * parameter type but calls getStickyNewsContentList. RequestChannelListContentLogic goes through
 * getNewsManager instead. Changing the call here does not affect either of them.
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

public class RequestNewsListLogic extends LogicTask {

    /**
     * Set by both constructors and passed unchanged to getNewsContentList.
     */
    private NewsContentListParams requestParam;

    public RequestNewsListLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
        requestParam = getCommonParams();
    }

    public RequestNewsListLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
        requestParam = getCommonParams();
    }


    @Override
    public void invokeLogic() {
        // Held in a local before firing; it is the same single fetch as the inline form used by
        // the other tasks.
        ConcurrentTask<NewsContentResult> concurrentTask = new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getNewsContentList(requestParam);
            }
        };

        fireConcurrenceTask(concurrentTask);
    }
}
