/*
 * Checks the follow state of an anchor. The constructors store the common parameters as
 * IsSubscribeParams, and invokeLogic wraps the audio manager's checkSubscribe in a ConcurrentTask
 * built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.IsSubscribeParams;
import com.dravator.basic.dao.model.response.allive.IsSubscribeResponse;

import concurrent.ConcurrentTask;

/**
 * Asks whether the user follows the live's anchor.
 */
public class IsSubscribeLogic extends LogicTask {

    private IsSubscribeParams params;

    public IsSubscribeLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (IsSubscribeParams) getCommonParams();
    }

    public IsSubscribeLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (IsSubscribeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The type argument names IsSubscribeResponse, but call is declared to return Object. The
        // compiler therefore does not check that checkSubscribe returns that type.
        fireConcurrenceTask(new ConcurrentTask<IsSubscribeResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getAudioManager().checkSubscribe(params);
            }
        });
    }
}
