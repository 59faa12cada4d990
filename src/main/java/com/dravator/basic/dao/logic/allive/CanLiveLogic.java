/*
 * Checks whether going live is allowed, through the audio manager's checkCanLive, as a LogicTask.
 * ALCanLiveParams come from getCommonParams, and the call goes through fireConcurrenceTask in a
 * ConcurrentTask carrying defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.ALCanLiveParams;

import concurrent.ConcurrentTask;

public class CanLiveLogic extends LogicTask {

    /**
     * The field initialiser runs after LogicTask's constructor, so the common params are already
     * available. A non-ALCanLiveParams value throws ClassCastException at construction.
     */
    private ALCanLiveParams params = (ALCanLiveParams) getCommonParams();

    public CanLiveLogic(Context context, Messenger outMessenger, Bundle bundle) {
        super(context, outMessenger, bundle);
    }

    public CanLiveLogic(Context context, RemoteCallbackList outCallbacks, Bundle bundle) {
        super(context, outCallbacks, bundle);
    }


    @Override
    public void invokeLogic() {
            // Only the manager call sits inside call(), and defaultCallBack is inherited from
            // LogicTask.
            fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
                @Override
                public Object call() {
                    return NewsDataManager.getInstance(context).getAudioManager().checkCanLive(params);
                }
            });

    }
}
