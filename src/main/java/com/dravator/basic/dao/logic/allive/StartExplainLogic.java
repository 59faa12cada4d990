/*
 * Starts an explanation. StartExplainParams come from the base task's common params, and
 * invokeLogic submits a ConcurrentTask whose call() invokes the audio manager's startExplain. The
 * CommonResponse-typed result is delivered to defaultCallBack.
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
 * 开始讲解
 */
public class StartExplainLogic extends LogicTask {
    /**
     * StopExplainLogic uses the same params class, so both tasks accept the same params type.
     */
    private StartExplainParams params;

    public StartExplainLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (StartExplainParams) getCommonParams();
    }

    public StartExplainLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (StartExplainParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Calls startExplain here, while StopExplainLogic calls stopExplain with the same
                // params type.
                return NewsDataManager.getInstance(context).getAudioManager().startExplain(params);
            }
        });
    }
}
