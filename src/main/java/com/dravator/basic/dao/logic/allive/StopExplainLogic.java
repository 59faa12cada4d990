/*
 * Stops an explanation. Like StartExplainLogic, it casts the common params to StartExplainParams.
 * Its ConcurrentTask instead calls the audio manager's stopExplain and hands the
 * CommonResponse-typed result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.allive.StartExplainParams;

import concurrent.ConcurrentTask;

/**
 * 停止讲解
 */
public class StopExplainLogic extends LogicTask {
    /**
     * Typed StartExplainParams, so the Bundle must yield that class from getCommonParams or the
     * cast in either constructor throws.
     */
    private StartExplainParams params;

    public StopExplainLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (StartExplainParams) getCommonParams();
    }

    public StopExplainLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (StartExplainParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // This method call is the only thing that distinguishes the task from
                // StartExplainLogic.
                return NewsDataManager.getInstance(context).getAudioManager().stopExplain(params);
            }
        });
    }
}
