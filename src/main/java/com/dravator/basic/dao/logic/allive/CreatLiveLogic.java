/*
 * Creates a live through the audio manager's createLive, as a LogicTask. CreatLiveParams come from
 * getCommonParams, and the call is wrapped in a ConcurrentTask typed for CreateLiveResponse that
 * carries defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.CreatLiveParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;

import concurrent.ConcurrentTask;

public class CreatLiveLogic extends LogicTask {

    /**
     * This is evaluated after LogicTask's constructor, so getCommonParams() can return what the
     * superclass stored. A value of another type fails this cast at construction.
     */
    private CreatLiveParams params = (CreatLiveParams) getCommonParams();

    public CreatLiveLogic(Context context, Messenger outMessenger, Bundle bundle) {
        super(context, outMessenger, bundle);
    }

    public CreatLiveLogic(Context context, RemoteCallbackList outCallbacks, Bundle bundle) {
        super(context, outCallbacks, bundle);
    }


    @Override
    public void invokeLogic() {
            // call() returns the manager's result as Object, so the compiler does not check it
            // against CreateLiveResponse.
            fireConcurrenceTask(new ConcurrentTask<CreateLiveResponse>(defaultCallBack) {
                @Override
                public Object call() {
                    return NewsDataManager.getInstance(context).getAudioManager().createLive(params);
                }
            });

    }
}
