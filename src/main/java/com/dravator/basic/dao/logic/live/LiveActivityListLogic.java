/*
 * Fetches live activity data from NewsDataManager's subscribe manager, using LiveActivityParams
 * from LogicTask's common params. The params field is filled once per instance, after the
 * LogicTask constructor. invokeLogic captures it in a ConcurrentTask given defaultCallBack and
 * submits that task through fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.live.LiveActivityParams;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;

import concurrent.ConcurrentTask;

public class LiveActivityListLogic extends LogicTask {
    /**
     * This is private and read only inside call. If the bundle held another params type, the cast
     * fails construction with ClassCastException.
     */
    private LiveActivityParams liveActivityParams = (LiveActivityParams) this.getCommonParams();

    public LiveActivityListLogic(Context context, Messenger mMessenger, Bundle mLogicParamsBundle) {
        super(context, mMessenger, mLogicParamsBundle);
    }

    public LiveActivityListLogic(Context context, RemoteCallbackList messengers, Bundle bundle) {
        super(context, messengers, bundle);
    }

    @Override
    public void invokeLogic() {
        // call is declared as Object, so the LiveActivityBaseResult type argument is not checked
        // against fetchLiveActivity's return.
        this.fireConcurrenceTask(new ConcurrentTask<LiveActivityBaseResult>(this.defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getSubscribeManager()
                        .fetchLiveActivity(liveActivityParams);
            }
        });
    }

}
