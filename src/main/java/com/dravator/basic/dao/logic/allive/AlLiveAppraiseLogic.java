/*
 * Posts an appraisal of a live through the audio manager's appraiseLive, as a LogicTask. The
 * params come from getCommonParams, and the request goes through fireConcurrenceTask in a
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
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;

import concurrent.ConcurrentTask;

public class AlLiveAppraiseLogic extends LogicTask {

    /**
     * AlLiveAppraiseParams is also used by AlLiveCancelAppraiseLogic, so a change to its fields
     * affects both tasks. A params object of another type fails this cast when the task is
     * created.
     */
    private AlLiveAppraiseParams params = (AlLiveAppraiseParams) getCommonParams();

    public AlLiveAppraiseLogic(Context context, Messenger outMessenger, Bundle bundle) {
        super(context, outMessenger, bundle);
    }

    public AlLiveAppraiseLogic(Context context, RemoteCallbackList outCallbacks, Bundle bundle) {
        super(context, outCallbacks, bundle);
    }


    @Override
    public void invokeLogic() {
            // The task carries defaultCallBack from LogicTask, and only the manager call sits
            // inside call().
            fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
                @Override
                public Object call() {
                    return NewsDataManager.getInstance(context).getAudioManager().appraiseLive(params);
                }
            });

    }
}
