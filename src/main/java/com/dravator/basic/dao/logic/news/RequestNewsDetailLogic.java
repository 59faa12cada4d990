/*
 * Fetches news detail for NewsDetailParams and hands the NewsDetailResult to defaultCallBack. Each
 * instance keeps one parameter object from construction. invokeLogic defers the single
 * NewsDataManager call into a ConcurrentTask given to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;

import concurrent.ConcurrentTask;

public class RequestNewsDetailLogic extends LogicTask {

    private NewsDetailParams params;

    public RequestNewsDetailLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
        params = getCommonParams();
    }
    /**
     * The RemoteCallbackList form; apart from the reply channel it matches the Messenger
     * constructor.
     */
    public RequestNewsDetailLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
        params = getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsDetailResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The manager comes from getInstance with the inherited context at call time.
                return NewsDataManager.getInstance(context).getNewsDetail(params);
            }
        });
    }
}
