/*
 * Fetches the advertisement list from NewsDataManager's news manager, using LiveAdListParams from
 * LogicTask's common params. The request runs as a ConcurrentTask tied to defaultCallBack.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.response.live.ADListResponse;

import concurrent.ConcurrentTask;

public class LiveAdListLogic extends LogicTask {
    /**
     * This shares its params type with AdDetailLogic. It is read after super(...), so the common
     * params already exist, and a mismatched type throws ClassCastException at construction.
     */
    private LiveAdListParams params = (LiveAdListParams) this.getCommonParams();

    public LiveAdListLogic(Context context, Messenger mMessenger, Bundle mLogicParamsBundle) {
        super(context, mMessenger, mLogicParamsBundle);
    }

    public LiveAdListLogic(Context context, RemoteCallbackList messengers, Bundle bundle) {
        super(context, messengers, bundle);
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<ADListResponse>(this.defaultCallBack) {

            // This is declared to return ADListResponse, which makes the compiler check
            // getAdList's result against the task's type argument.
            @Override
            public ADListResponse call() {
                return NewsDataManager.getInstance(context).getNewsManager()
                        .getAdList(params);
            }
        });
    }

}
