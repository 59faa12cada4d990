/*
 * Loads the default news content from NewsDataManager and hands the result to defaultCallBack
 * through a ConcurrentTask. It takes no request parameters: the Bundle goes only to the
 * superclass, and getDefaultNewsContent is called with no arguments.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class RequestBreakingNewsResultLogic extends LogicTask {
    /**
     * The two constructors differ only in the reply channel passed to LogicTask, a Messenger here
     * and a RemoteCallbackList below.
     */
    public RequestBreakingNewsResultLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
    }

    public RequestBreakingNewsResultLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getDefaultNewsContent();
            }
        });
    }
}
