/*
 * Asks NewsDataManager for a TimeStampResult through getTimeStamp and passes it to defaultCallBack
 * via a ConcurrentTask. No parameters are read, so the Bundle given to either constructor reaches
 * only LogicTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.news.TimeStampResult;

import concurrent.ConcurrentTask;

public class RequestEntryTimeStampLogic extends LogicTask {

    public RequestEntryTimeStampLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
    }

    public RequestEntryTimeStampLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<TimeStampResult>(defaultCallBack) {
            @Override
            public Object call() {
                // getTimeStamp takes no arguments, so nothing held by this instance changes what
                // is asked for.
                return NewsDataManager.getInstance(context).getTimeStamp();
            }
        });
    }
}
