/*
 * Requests the carousel list from NewsDataManager with this task's parameters and passes the
 * NewsContentResult to defaultCallBack through a ConcurrentTask. One constructor replies over a
 * Messenger and the other over a RemoteCallbackList. Both leave requestParam filled the same way.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class RequestBannerResultLogic extends LogicTask {
    private CarouseListParams requestParam;

    public RequestBannerResultLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
        requestParam = getCommonParams();
    }

    public RequestBannerResultLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
        requestParam = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The anonymous task reads the enclosing requestParam when call runs, not when the
                // task is built.
                return NewsDataManager.getInstance(context).getCarouselList(requestParam);
            }
        });
    }
}
