/*
 * Fetches recommended news with GetNewsRecommmentDataParams and hands the NewsContentResult to
 * defaultCallBack. As in the other tasks here, both constructors take the parameters. They are
 * used only when the ConcurrentTask created by invokeLogic is called.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.GetNewsRecommmentDataParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class RequestRecommNewsDataLogic extends LogicTask {
    private GetNewsRecommmentDataParams params;

    public RequestRecommNewsDataLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
        params = getCommonParams();
    }


    /**
     * Variant for a RemoteCallbackList reply channel; params is set exactly as in the Messenger
     * constructor.
     */
    public RequestRecommNewsDataLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
        params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // getRecommendNews receives the params object as stored by the constructor.
                return NewsDataManager.getInstance(context).getRecommendNews(params);
            }
        });
    }


}
