/*
 * Loads a single programme's details. The RTFProgramInfoParams cast at construction go to the
 * subscribe manager's fetchProgramInfo inside a ConcurrentTask. The task's type argument is
 * RTFLiveInfoResult, the same result type as the live-info request.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;

import concurrent.ConcurrentTask;

/**
 * Loads the details of one radio or TV programme.
 */
public class RequestRTFProgramInfoLogic extends LogicTask {

    private RTFProgramInfoParams params;

    /**
     * getCommonParams is called after super, so the base class has already received context,
     * callback and data.
     */
    public RequestRTFProgramInfoLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (RTFProgramInfoParams) getCommonParams();
    }

    public RequestRTFProgramInfoLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (RTFProgramInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<RTFLiveInfoResult>(defaultCallBack) {
            @Override
            public Object call() {
                // NewsDataManager.getInstance is called again each time call runs.
                return NewsDataManager.getInstance(context).getSubscribeManager().fetchProgramInfo(params);
            }
        });
    }
}
