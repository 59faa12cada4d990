/*
 * Loads the list of already praised videos for AlreadyPraiseVideoListParams and passes the
 * NewsContentResult to defaultCallBack. Both constructors capture the parameters, but neither
 * makes a NewsDataManager call. invokeLogic defers that call into a ConcurrentTask handed to
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class RequestPraiseVideoListResultLogic extends LogicTask {
    /**
     * Read by call through the enclosing instance and passed unchanged to getAlreadyPraisedVideos.
     */
    private AlreadyPraiseVideoListParams requestParam;

    public RequestPraiseVideoListResultLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
        requestParam = getCommonParams();
    }

    public RequestPraiseVideoListResultLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
        requestParam = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getAlreadyPraisedVideos(requestParam);
            }
        });
    }
}
