/*
 * Takes the same AlLiveAppraiseParams as the appraise task but sends them to the audio manager's
 * rateLiveAndUnfollow. The call runs as a LogicTask, passed through fireConcurrenceTask inside a
 * ConcurrentTask that carries defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;

import concurrent.ConcurrentTask;

public class AlLiveCancelAppraiseLogic extends LogicTask {

    /**
     * This is read once, after LogicTask's constructor has run, so a params object of another type
     * throws ClassCastException before invokeLogic can run.
     */
    private AlLiveAppraiseParams params = (AlLiveAppraiseParams) getCommonParams();

    public AlLiveCancelAppraiseLogic(Context context, Messenger outMessenger, Bundle bundle) {
        super(context, outMessenger, bundle);
    }

    public AlLiveCancelAppraiseLogic(Context context, RemoteCallbackList outCallbacks, Bundle bundle) {
        super(context, outCallbacks, bundle);
    }


    @Override
    public void invokeLogic() {
            fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
                @Override
                public Object call() {
                    // context here is the inherited LogicTask field, captured by the anonymous
                    // task.
                    return NewsDataManager.getInstance(context).getAudioManager().rateLiveAndUnfollow(params);
                }
            });

    }
}
