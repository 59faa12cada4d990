/*
 * Finishes a live through the audio manager's finishLive, as a LogicTask. FinishLiveParams come
 * from getCommonParams, and the call runs through fireConcurrenceTask in a ConcurrentTask typed
 * for ALLiveFinishResponse that carries defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.FinishLiveParams;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;

import concurrent.ConcurrentTask;

public class FinishLivelLogic extends LogicTask {

    /**
     * This is cast once, at construction, after the super constructor. Params of another type
     * throw ClassCastException before invokeLogic can run.
     */
    private FinishLiveParams params = (FinishLiveParams) getCommonParams();

    public FinishLivelLogic(Context context, Messenger outMessenger, Bundle bundle) {
        super(context, outMessenger, bundle);
    }

    public FinishLivelLogic(Context context, RemoteCallbackList outCallbacks, Bundle bundle) {
        super(context, outCallbacks, bundle);
    }


    @Override
    public void invokeLogic() {
            // Only the manager call sits inside call(). Its Object return is not checked against
            // ALLiveFinishResponse by the compiler.
            fireConcurrenceTask(new ConcurrentTask<ALLiveFinishResponse>(defaultCallBack) {
                @Override
                public Object call() {
                    return NewsDataManager.getInstance(context).getAudioManager().finishLive(params);
                }
            });

    }
}
