/*
 * Passes live report parameters to NewsDataManager.doLiveReport and delivers the
 * LiveReportListResult to defaultCallBack. The parameters are captured by both constructors. They
 * are used only when the ConcurrentTask from invokeLogic is called.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;

import concurrent.ConcurrentTask;

public class RequestLiveReportListLogic extends LogicTask {

    private LiveReportParams params;

    public RequestLiveReportListLogic(Context context, Messenger remote, Bundle bundle) {
        super(context, remote, bundle);
        params = getCommonParams();
    }

    public RequestLiveReportListLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
        super(context, remoteCallback, param);
        params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<LiveReportListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // This task calls doLiveReport rather than a getter, and its result is typed by
                // the LiveReportListResult named in the task's type argument.
                return NewsDataManager.getInstance(context).doLiveReport(params);
            }
        });
    }
}
