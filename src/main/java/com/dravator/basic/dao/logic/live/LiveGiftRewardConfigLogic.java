/*
 * Loads the gift reward configuration from NewsDataManager's news manager, keyed by a LiveIdParam
 * from LogicTask's common params. invokeLogic submits the lookup as a ConcurrentTask with
 * defaultCallBack, which runs through fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.live.LiveIdParam;
import com.dravator.basic.dao.model.response.live.LiveGiftRewardConfigResponse;

import concurrent.ConcurrentTask;

public class LiveGiftRewardConfigLogic extends LogicTask{

    /**
     * This is set right after the LogicTask constructor returns, so the cast sees the params it
     * built. Anything other than a LiveIdParam throws ClassCastException.
     */
    private LiveIdParam params = (LiveIdParam) this.getCommonParams();
    public LiveGiftRewardConfigLogic(Context context, Messenger mMessenger, Bundle mLogicParamsBundle) {
        super(context, mMessenger, mLogicParamsBundle);
    }

    public LiveGiftRewardConfigLogic(Context context, RemoteCallbackList messengers, Bundle bundle) {
        super(context, messengers, bundle);
    }
    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<LiveGiftRewardConfigResponse>(defaultCallBack) {

            // The return is typed, so getLiveGiftRewardConfig must return a
            // LiveGiftRewardConfigResponse for this to compile.
            @Override
            public LiveGiftRewardConfigResponse call() {
                return NewsDataManager.getInstance(context).getNewsManager()
                        .getLiveGiftRewardConfig(params);
            }
        });
    }

}
