/*
 * Deletes a live through the audio manager's deleteLive, as a LogicTask. DeleteLiveParams come
 * from getCommonParams, and the call is wrapped in a ConcurrentTask carrying defaultCallBack and
 * handed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.DeleteLiveParams;

import concurrent.ConcurrentTask;

public class DeleteLiveLogic extends LogicTask {

    /**
     * Field initialisers run after LogicTask's constructor, so the common params are already set.
     * A params object of another type fails this cast at construction.
     */
    private DeleteLiveParams params = (DeleteLiveParams) getCommonParams();

    public DeleteLiveLogic(Context context, Messenger outMessenger, Bundle bundle) {
        super(context, outMessenger, bundle);
    }

    public DeleteLiveLogic(Context context, RemoteCallbackList outCallbacks, Bundle bundle) {
        super(context, outCallbacks, bundle);
    }


    @Override
    public void invokeLogic() {
            fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
                @Override
                public Object call() {
                    // context is the inherited LogicTask field captured by the anonymous task.
                    return NewsDataManager.getInstance(context).getAudioManager().deleteLive(params);
                }
            });

    }
}
