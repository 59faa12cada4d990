/*
 * Fetches news properties for NewsPropertiesParams and hands the NewsPropertiesResult to
 * defaultCallBack. The constructors store the parameters, and invokeLogic wraps the single
 * NewsDataManager call in a ConcurrentTask passed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;

import concurrent.ConcurrentTask;

public class RequestNewsPropertiesLogic extends LogicTask {

    /**
     * Because call reads this field through the enclosing instance, a change made after
     * construction and before call runs is what getNewsProperties receives.
     */
    private NewsPropertiesParams params;

    public RequestNewsPropertiesLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
        params = getCommonParams();
    }

    public RequestNewsPropertiesLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
        params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsPropertiesResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getNewsProperties(params);
            }
        });
    }
}
