/*
 * Requests a style card with NewsStyleCardParams and delivers the result, typed as
 * NewsContentResult, to defaultCallBack. Both constructors take the parameters from
 * getCommonParams. The NewsDataManager call is deferred into the ConcurrentTask built in
 * invokeLogic.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class RequestNewsStyleCardLogic extends LogicTask {

    /**
     * Set once per constructor and passed straight to getStyleCard.
     */
    private NewsStyleCardParams params;

    public RequestNewsStyleCardLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
        params = getCommonParams();
    }

    public RequestNewsStyleCardLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
        params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Shares the NewsContentResult type argument with the banner, breaking news, news
                // list and recommendation tasks.
                return NewsDataManager.getInstance(context).getStyleCard(params);
            }
        });
    }
}
